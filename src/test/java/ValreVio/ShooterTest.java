package ValreVio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import BriveTro.BufferedImagePs;
import LantaVik.Player;

class ShooterTest {

	static Shooter shooter(int range) {
		Shooter shooter = new Shooter();
		BufferedImagePs ammo = new BufferedImagePs(10, 10, 2);
		ammo.setRect(0, 0, 10, 10);
		shooter.setAmmo(ammo);
		shooter.setShot_speed(10);
		shooter.setRange(range);
		shooter.setDamage(7);
		return shooter;
	}

	@Test
	void shotTravelsToItsAimAndDamagesThePlayerItHits() {
		Shooter shooter = shooter(500);
		Player target = new Player(100);
		target.setRect(200, -20, 40, 40);
		ArrayList<Player> players = new ArrayList<Player>();
		players.add(target);

		shooter.use(0, 0, 300, 0);
		Shot shot = shooter.getShots().get(0);
		float startX = shot.getShape().getCenterX();
		shooter.update(players, null);
		assertTrue(shot.getShape().getCenterX() > startX);
		assertEquals(0, shot.getShape().getCenterY(), 0.01f);

		for (int n = 0; n < 30 && !shooter.getShots().isEmpty(); n++)
			shooter.update(players, null);
		assertEquals(93, target.getHealth(), 0.01f);
		assertTrue(shooter.getShots().isEmpty());
	}

	@Test
	void shotIsRemovedPastItsRange() {
		Shooter shooter = shooter(50);
		shooter.use(0, 0, 0, 300);
		for (int n = 0; n < 5; n++)
			shooter.update(null, null);
		assertEquals(1, shooter.getShots().size());
		assertTrue(shooter.getShots().get(0).getShape().getCenterY() > 0);
		for (int n = 0; n < 3; n++)
			shooter.update(null, null);
		assertTrue(shooter.getShots().isEmpty());
	}
}
