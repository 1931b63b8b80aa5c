/*
 * Tests ISPreventer, which applies a shape's pending translation or a rotation unless the move
 * would cross one of the given obstacles. In that case it stops short and returns false. The
 * shared wall spans x 30 to 40, so it blocks shapes that move right from the origin. The last test
 * checks that the player clones made during these checks leave their animators stopped.
 */
package ValbeTo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import BriveTro.Animator;
import LantaVik.Player;
import LorbeZa.BoundsPs;
import LorbeZa.LinePs;
import LorbeZa.ShapePs;

class ISPreventerTest {

	static ArrayList<ShapePs> wall() {
		ArrayList<ShapePs> shapes = new ArrayList<ShapePs>();
		shapes.add(new BoundsPs(30, -50, 10, 100));
		return shapes;
	}

	@Test
	void translateStopsInFrontOfAnObstacle() {
		BoundsPs box = new BoundsPs(0, 0, 10, 10);
		box.setTranslation(50, 5);
		assertFalse(ISPreventer.translate(box, wall()));
		// A box at x 0 with width 10, asked to move 50 to the right, stops at x 20, where its
		// right edge meets the wall at 30; the full y move of 5 is still applied.
		assertEquals(20, box.getX(), 0.001f);
		assertEquals(5, box.getY(), 0.001f);

		BoundsPs free = new BoundsPs(0, 0, 10, 10);
		free.setTranslation(-7, 3);
		assertTrue(ISPreventer.translate(free, wall()));
		assertEquals(-7, free.getX(), 0.001f);
		assertEquals(3, free.getY(), 0.001f);
		// A second translation adds to the position: -7 plus -2.5 gives -9.5, and 3 plus 1.5 gives
		// 4.5.
		free.setTranslation(-2.5f, 1.5f);
		assertTrue(ISPreventer.translate(free, wall()));
		assertEquals(-9.5f, free.getX(), 0.001f);
		assertEquals(4.5f, free.getY(), 0.001f);
	}

	@Test
	void rotateStopsBeforeTheObstacle() {
		ArrayList<ShapePs> shapes = new ArrayList<ShapePs>();
		shapes.add(new BoundsPs(-5, 20, 10, 10));
		LinePs line = new LinePs(0, 0, 40, 0);
		// A 180 degree turn about the origin would sweep the line through the box at y 20 to 30.
		// The turn stops early, with the end at positive y and the line clear of the box. A -10
		// degree turn goes the other way and meets nothing.
		assertFalse(ISPreventer.rotate(180, 0, 0, line, shapes));
		assertTrue(line.getEndL().getY() > 0);
		assertFalse(new BoundsPs(-5, 20, 10, 10).isIntersection(line));
		assertTrue(ISPreventer.rotate(-10, 0, 0, new LinePs(0, 0, 40, 0), shapes));
	}

	@Test
	void probeCopiesOfAnAnimatedPlayerStopTheirAnimators() throws InterruptedException {
		ArrayList<Animator> copies = new ArrayList<Animator>();
		// The anonymous subclass records the animator of every clone, so the test can check those
		// animators afterwards.
		Player player = new Player() {
			@Override
			public Player clone() {
				Player copy = super.clone();
				copies.add(copy.getAnimator());
				return copy;
			}
		};
		player.setRect(0, 0, 10, 10);
		player.startAnimation(5);
		for (int n = 0; n < 3; n++) {
			player.setTranslation(50, 5);
			assertFalse(ISPreventer.translate(player, wall()));
		}
		assertFalse(ISPreventer.rotate(180, 30, 20, player, wall()));
		assertTrue(ISPreventer.rotate(1, 25, 20, player, wall()));
		player.setLocation(30, 60);
		player.setTranslation(0, -20);
		assertFalse(ISPreventer.translate(player, wall()));
		Thread.sleep(50);
		// The three blocked translations, the two rotations and the final blocked translation made
		// ten clones in total. Every clone's animator is stopped, while the original player's
		// animator keeps running.
		assertEquals(10, copies.size());
		for (Animator animator : copies)
			assertFalse(animator.isRunning());
		assertTrue(player.getAnimator().isRunning());
		player.stopAnimation();
	}
}
