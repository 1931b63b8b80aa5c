/*
 * Checks how VectorPs turns an angle and length into components and back, how Calculating measures
 * between points, and where Randomizer puts points relative to a BoundsPs.
 */
package BelraVel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import LorbeZa.BoundsPs;
import LorbeZa.FPointPs;

class VectorsTest {

	@Test
	void angleAndDirectionAgree() {
		for (int angle = 0; angle < 360; angle += 45) {
			VectorPs v = new VectorPs();
			v.setDirection(angle, 5);
			assertEquals(5, v.getLength(), 0.001f);
			// Folds the difference into 0 to 360, so an angle returned as -45 for 315, or as
			// 359.999 for 0, still passes.
			float turn = ((v.getAngle() - angle) % 360 + 360) % 360;
			assertTrue(turn < 0.01f || turn > 359.99f, angle + " gave " + v.getAngle());
		}
		// These two lines pin the angle convention: the vector 1,0 reads as 180 degrees and 0,-1
		// as 90.
		assertEquals(180, new VectorPs(1, 0).getAngle(), 0.001f);
		assertEquals(90, new VectorPs(0, -1).getAngle(), 0.001f);
	}

	@Test
	void vectorAndDistanceBetweenTwoPoints() {
		VectorPs v = Calculating.getVector(1, 2, 4, 6);
		assertEquals(3, v.getX());
		assertEquals(4, v.getY());
		assertEquals(5, Calculating.getDistance(4, 6, 1, 2), 0.001f);
	}

	@Test
	void randomSidePointsLieJustOutsideAndRandomPointsInside() {
		BoundsPs space = new BoundsPs(100, 50, 400, 300);
		for (int n = 0; n < 200; n++) {
			FPointPs p = Randomizer.getRandomSidePt(space, 20, 10);
			BoundsPs object = new BoundsPs(p.x, p.y, 20, 10);
			assertFalse(space.isIntersection(object), object.toString());
			// The space spans 100 to 500 in x and 50 to 350 in y, so a 20 by 10 object just
			// outside sits at y 40 above, x 80 left, y 350 below or x 500 right.
			assertTrue(p.y == 40 || p.x == 80 || p.y == 350 || p.x == 500, object.toString());

			FPointPs q = Randomizer.getRandomPt(space, 20, 10);
			assertTrue(q.x >= 100 && q.x + 20 <= 500 && q.y >= 50 && q.y + 10 <= 350, q.x + "," + q.y);
		}
	}
}
