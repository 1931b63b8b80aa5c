/*
 * Checks ClickReader's stepping through a folder of serialized objects and ScrollChooser's
 * selection and removal.
 */
package GUIComponents;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import RalvoRa.Serializator;

class ReadersTest {

	@Test
	void clickReaderWrapsAroundAndSkipsAnUnreadableFile(@TempDir File dir) throws IOException {
		Serializator.serializeObject("first", new File(dir, "a").getPath());
		Serializator.serializeObject("second", new File(dir, "b").getPath());
		// File c holds plain text, not a serialized object, so reading it fails.
		try (FileWriter broken = new FileWriter(new File(dir, "c"))) {
			broken.write("no object");
		}
		ClickReader<String> reader = new ClickReader<String>(dir.getPath());
		java.util.Set<String> seen = new java.util.HashSet<String>();
		// Four steps over two readable files wrap around at least once. Each must give a non-null
		// object, so the text file is skipped and not shown as null.
		for (int n = 0; n < 4; n++) {
			reader.nextObject();
			assertNotNull(reader.getObject());
			seen.add(reader.getObject());
		}
		assertEquals(java.util.Set.of("first", "second"), seen);
		String current = reader.getObject();
		// Two steps back from the current object pass the other readable one and come back, which
		// holds only if the text file is skipped going backward too.
		reader.lastObject();
		reader.lastObject();
		assertEquals(current, reader.getObject());
	}

	@Test
	void scrollChooserSelectsAndRemovesTheSelectedItem() {
		ScrollChooser<String> chooser = new ScrollChooser<String>();
		chooser.add("a", "A", null);
		chooser.add("b", "B", null);
		chooser.add("c", "C", null);
		// Nothing is selected until a button is clicked.
		assertNull(chooser.getSelected());
		chooser.getButtons().get(1).doClick();
		assertEquals("b", chooser.getSelected());
		assertEquals(1, chooser.getSelectedN());
		// Removing b leaves two buttons and no selection. c moves up to index 1, and its button
		// there still selects it.
		chooser.removeSelected();
		assertEquals(2, chooser.getButtons().size());
		assertNull(chooser.getSelected());
		assertEquals("c", chooser.get(1));
		chooser.getButtons().get(1).doClick();
		assertEquals("c", chooser.getSelected());
	}
}
