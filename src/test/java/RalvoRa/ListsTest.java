/*
 * Tests the array and list helpers that find extremes and closest values, and a serializer that
 * writes objects to files in a temporary folder and reads them back.
 */
package RalvoRa;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ListsTest {

	@Test
	void arraysFindMinimumMaximumAndClosest() {
		// Both -3 and 12 occur twice (at indices 1 and 5, and 2 and 4), so the index checks show
		// that the first occurrence is reported.
		int[] list = { 7, -3, 12, 4, 12, -3 };
		assertEquals(-3, ArraysPs.mini(list));
		assertEquals(12, ArraysPs.maxi(list));
		assertEquals(1, ArraysPs.miniAt(list));
		assertEquals(2, ArraysPs.maxiAt(list));
		// For 5 the nearest value is 4, at index 3; for 100, which lies above every element, the
		// largest value 12 is returned.
		assertEquals(4, ArraysPs.getClosest(5, list));
		assertEquals(3, ArraysPs.getClosestAt(5, list));
		assertEquals(12, ArraysPs.getClosest(100, list));
	}

	@Test
	void arrayListsFindMinimumMaximumAndClosest() {
		ArrayList<Integer> list = new ArrayList<Integer>(Arrays.asList(7, -3, 12, 4, 12, -3));
		assertEquals(-3, ArrayListPs.mini(list));
		assertEquals(12, ArrayListPs.maxi(list));
		assertEquals(1, ArrayListPs.miniAt(list));
		assertEquals(2, ArrayListPs.maxiAt(list));
		// A target below every element yields the smallest element, -3.
		assertEquals(-3, ArrayListPs.getClosest(-10, list));
	}

	@Test
	void serializatorReturnsEveryObjectOfAFileInOrder(@TempDir File dir) {
		String file = new File(dir, "objects").getPath();
		assertTrue(Serializator.serializeObjects(new Object[] { "a", "b", 3 }, file));
		assertArrayEquals(new Object[] { "a", "b", 3 }, Serializator.deserializeObjects(file));

		Serializator.serializeObject("one", new File(dir, "one").getPath());
		// The folder now holds exactly two files, objects and one, and two results come back.
		assertEquals(2, Serializator.deserializeFolder(dir.getPath()).length);
		// Reading a file that does not exist yields null.
		assertNull(Serializator.deserializeObject(new File(dir, "missing").getPath()));
	}
}
