/*
 * Exercises the lamp mechanics of MainGame. Each test starts a paused game, takes the first lamp
 * station, puts the aim point on the player, and then advances the game by calling update
 * directly. Mouse input reaches the game through calls to the frame's own listeners. The tests
 * check that shots and enemy touches shrink the player's lamp, that stations refill it, and that
 * lamp enemies carry light to a station. The frame is disposed after every test.
 */
package TorraZo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.event.MouseListener;

import AIPs.FindOnlyAI;
import LantaVik.Player;
import ValreVio.Shooter;

class MainGameTest {

	MainGame game;
	Lamp station;

	@BeforeEach
	void start() {
		game = new MainGame();
		game.start(false);
		game.setPaused(true);
		station = game.lampStations.get(0);
		standStill();
	}

	@AfterEach
	void dispose() {
		game.getCam().frame.dispose();
	}

	/**
	 * Puts ex, ey on the player's position; mouse() builds its events at these coordinates.
	 */
	void standStill() {
		game.ex = (int) game.player.getX();
		game.ey = (int) game.player.getY();
	}

	/**
	 * Builds a left-button event at ex, ey and passes it to each of the frame's mouse listeners;
	 * MOUSE_PRESSED goes to mousePressed and any other id goes to mouseClicked.
	 */
	void mouse(int id) {
		MouseEvent e = new MouseEvent(game.getCam().frame, id, 0, 0, game.ex, game.ey, 1, false, MouseEvent.BUTTON1);
		for (MouseListener l : game.getCam().frame.getMouseListeners()) {
			if (id == MouseEvent.MOUSE_PRESSED) l.mousePressed(e);
			else l.mouseClicked(e);
		}
	}

	@Test
	void clickFiresOneShotForTenOfTheLamp() {
		mouse(MouseEvent.MOUSE_PRESSED);
		game.update();
		mouse(MouseEvent.MOUSE_CLICKED);
		game.update();
		assertEquals(1, ((Shooter) game.player.getWeapon()).getShots().size());
		// One shot costs 10 of lamp diameter, so the lamp drops from 200 to 190.
		assertEquals(190, game.player.getLamp().getDiameter(), 0.01f);
	}

	@Test
	void emptiedLampFiresNoMoreAndRefillsInAStation() {
		// Twenty shots at 10 each use up the whole 200 of diameter.
		for (int n = 0; n < 20; n++) {
			game.shoot = true;
			game.update();
		}
		assertEquals(0, game.player.getLamp().getDiameter());
		game.shoot = true;
		game.update();
		// With the lamp empty, the shoot flag is still set after the update.
		assertTrue(game.shoot);
		game.shoot = false;
		game.player.setLocation(station.getCenterX() - 25, station.getCenterY() - 25);
		standStill();
		game.update();
		// Each update inside the station adds 10 of diameter, from 0 to 10 and then to 20.
		assertEquals(10, game.player.getLamp().getDiameter());
		game.update();
		assertEquals(20, game.player.getLamp().getDiameter());
	}

	@Test
	void touchingEnemyBecomesALampEnemyThatFeedsAStation() {
		game.enemys.clear();
		// The first enemy sits on the player, and the second is far away at -2000, -2000.
		game.addEnemy(game.player.getX(), game.player.getY());
		game.addEnemy(-2000, -2000);
		Player touching = game.enemys.get(0);
		game.update();
		assertFalse(touching.getAnimator().isRunning());
		// The touch stops the enemy's animator and costs the player 20 of diameter, from 200 to
		// 180.
		assertEquals(180, game.player.getLamp().getDiameter(), 0.01f);
		assertEquals(1, game.lampEnemys.size());
		LampPlayer lampEnemy = game.lampEnemys.get(0);
		FindOnlyAI ai = (FindOnlyAI) lampEnemy.getAi();
		// The new lamp enemy's AI aims at the center of the first station.
		assertEquals(station.getCenterX(), ai.getAim().getX(), 0.01f);
		assertEquals(station.getCenterY(), ai.getAim().getY(), 0.01f);
		for (int n = 0; n < 200 && !game.lampEnemys.isEmpty(); n++)
			game.update();
		assertTrue(game.lampEnemys.isEmpty());
		assertFalse(lampEnemy.getAnimator().isRunning());
		// Once the lamp enemy is gone, its animator is stopped, the station stands at 190, and at
		// least two enemies are present with every animator running.
		assertEquals(190, station.getDiameter(), 0.01f);
		assertTrue(game.enemys.size() >= 2);
		for (Player e : game.enemys)
			assertTrue(e.getAnimator().isRunning());
	}

	@Test
	void darknessAwayFromTheOriginCoversItsAreaAndDigsItsLamps() {
		// The darkness covers x 100 to 300 and y 50 to 150 of a 400 by 200 image. Points near two
		// of its corners become opaque black, while the lamp leaves the point 200, 100 with zero
		// alpha.
		Darkness darkness = new Darkness(100, 50, 200, 100);
		darkness.getLamps().add(new Lamp(190, 90, 20, 0f));
		BufferedImage screen = new BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB);
		darkness.fill(screen.createGraphics());
		assertEquals(0xff000000, screen.getRGB(110, 60));
		assertEquals(0xff000000, screen.getRGB(290, 140));
		assertEquals(0, screen.getRGB(200, 100) >>> 24);
	}

	@Test
	void standingInAStationRefillsTheLamp() {
		game.player.setLocation(station.getCenterX() - 25, station.getCenterY() - 25);
		standStill();
		game.update();
		// One update in the station raises the player's lamp from 200 to 210 and lowers the
		// station to 140.
		assertEquals(210, game.player.getLamp().getDiameter(), 0.01f);
		assertEquals(140, station.getDiameter(), 0.01f);
	}
}
