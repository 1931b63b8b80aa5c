/*
 * Starts MainGame without blocking, then pauses it so each case calls update itself. The cases set
 * the public fields for pointer, shooting, timing and lists directly and check how the player,
 * enemies and circles move. The camera's frame is closed after each case.
 */
package LormeLor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import AIPs.EscapeOnlyAI;
import BelraVel.Calculating;
import LantaVik.Player;
import LorbeZa.FPointPs;

class MainGameTest {

	MainGame game;

	@BeforeEach
	void start() {
		game = new MainGame();
		game.start(false);
		game.setPaused(true);
	}

	@AfterEach
	void dispose() {
		game.getCam().frame.dispose();
	}

	@Test
	void initLoadsTheSpritesOfPlayerEnemyAndCircle() {
		// After start, the player and enemy sprites have 4 tiles, the circle sprite 3, and one
		// circle exists.
		assertEquals(4, game.player.getTiles().length);
		assertEquals(4, game.enemyImage.getTiles().length);
		assertEquals(3, game.circleImage.getTiles().length);
		assertEquals(1, game.circles.size());
	}

	static float distance(Player a, float x, float y) {
		return Calculating.getDistance(a.getCenterX(), a.getCenterY(), x, y);
	}

	@Test
	void playerWalksToThePointerAndStaysOnIt() {
		game.player.setLocation(100, 100);
		game.ex = 400;
		game.ey = 200;
		float before = distance(game.player, 400, 200);
		game.update();
		game.update();
		// Two updates must bring the player more than 10 closer to the pointer at 400,200.
		assertTrue(distance(game.player, 400, 200) < before - 10);

		game.ex = (int) game.player.getCenterX();
		game.ey = (int) game.player.getCenterY();
		FPointPs centre = game.player.getCenterP();
		// With the pointer on the player's centre, an update must leave it exactly where it is.
		game.update();
		assertEquals(centre.getX(), game.player.getCenterX(), 0.01f);
		assertEquals(centre.getY(), game.player.getCenterY(), 0.01f);
	}

	@Test
	void draggedRayPushesACircleAwayFromThePlayer() {
		game.player.setLocation(100, 100);
		Player circle = game.circleImage.clone();
		circle.setTranslation(0, 0);
		// The circle, a still clone, stands 200 right of and 50 above the player's centre and is
		// the only one.
		circle.setLocation(game.player.getCenterX() + 200, game.player.getCenterY() - 50);
		game.circles.clear();
		game.circles.add(circle);
		game.wastedTime = 1;
		game.ex = (int) circle.getCenterX();
		game.ey = (int) circle.getCenterY();
		// Aiming at the circle and shooting, then updating six times, must push it right, away
		// from the player.
		game.shoot = true;
		game.update();
		float before = circle.getCenterX();
		for (int n = 0; n < 5; n++)
			game.update();
		assertTrue(circle.getTranslation().getX() > 0);
		assertTrue(circle.getCenterX() > before);
	}

	@Test
	void spawnedEnemyMoves() {
		game.enemys.clear();
		game.wastedTime = 0;
		// With no enemies and wastedTime at 0, one update must spawn an enemy.
		game.update();
		Player enemy = game.enemys.get(0);
		FPointPs start = enemy.getCenterP();
		game.update();
		// The next update moves the new enemy by 4 in x and in y.
		assertEquals(start.getX() + 4, enemy.getCenterX(), 0.01f);
		assertEquals(start.getY() + 4, enemy.getCenterY(), 0.01f);
	}

	@Test
	void beatenEnemyBecomesAPigThatFleesThePlayer() {
		game.player.setLocation(100, 100);
		game.ex = (int) game.player.getCenterX();
		game.ey = (int) game.player.getCenterY();
		// The pointer stays on the player so the player does not move during the following
		// updates.
		game.wastedTime = 1;
		Player enemy = game.enemyImage.clone();
		enemy.setLocation(game.player.getX() + 200, game.player.getY());
		enemy.setHealth(0);
		game.enemys.clear();
		game.enemys.add(enemy);
		// An enemy at 0 health, 200 to the right of the player, must be replaced at index 0 by one
		// steered by EscapeOnlyAI.
		game.update();
		Player pig = game.enemys.get(0);
		assertTrue(pig.getAi() instanceof EscapeOnlyAI);
		float before = distance(pig, game.player.getCenterX(), game.player.getCenterY());
		game.update();
		game.update();
		// Two more updates must leave the pig farther from the player than before.
		assertTrue(distance(game.enemys.get(0), game.player.getCenterX(), game.player.getCenterY()) > before);
	}
}
