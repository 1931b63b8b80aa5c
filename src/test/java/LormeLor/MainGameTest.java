package LormeLor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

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
		assertEquals(4, game.player.getTiles().length);
		assertEquals(4, game.enemyImage.getTiles().length);
		assertEquals(3, game.circleImage.getTiles().length);
		assertEquals(1, game.circles.size());
	}
}
