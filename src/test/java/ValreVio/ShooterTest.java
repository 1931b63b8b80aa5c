/*
 * Tests the weapons of the package. Shooter shots fly toward the aim point, damage a player they
 * hit, disappear past their range, and leave an explosion when they strike a wall. Combo
 * components fire each action once. A Ray damages the players on its line while it lasts, and a
 * DeathZone damages the players inside its area on every update.
 */
package ValreVio;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import BelraVel.VectorPs;
import BriveTro.Animation;
import BriveTro.BufferedImagePs;
import LantaVik.ExplosionAnimator;
import LorbeZa.BoundsPs;
import LorbeZa.ShapePs;
import LantaVik.Player;

class ShooterTest {

	/**
	 * Builds the shooter used by these tests: a 10 by 10 ammo image, speed 10, damage 7 and the
	 * given range.
	 */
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

		// Aiming from the origin at 300, 0 gives a purely horizontal path, so one update must move
		// the shot's center along x while y stays at 0.
		shooter.use(0, 0, 300, 0);
		Shot shot = shooter.getShots().get(0);
		float startX = shot.getShape().getCenterX();
		shooter.update(players, null);
		assertTrue(shot.getShape().getCenterX() > startX);
		assertEquals(0, shot.getShape().getCenterY(), 0.01f);

		for (int n = 0; n < 30 && !shooter.getShots().isEmpty(); n++)
			shooter.update(players, null);
		// The hit takes 7 from the target's 100 health and removes the shot.
		assertEquals(93, target.getHealth(), 0.01f);
		assertTrue(shooter.getShots().isEmpty());
	}

	@Test
	void shotIsRemovedPastItsRange() {
		Shooter shooter = shooter(50);
		// With range 50 and speed 10, the shot is still present and moving down y after five
		// updates, and it is gone after eight.
		shooter.use(0, 0, 0, 300);
		for (int n = 0; n < 5; n++)
			shooter.update(null, null);
		assertEquals(1, shooter.getShots().size());
		assertTrue(shooter.getShots().get(0).getShape().getCenterY() > 0);
		for (int n = 0; n < 3; n++)
			shooter.update(null, null);
		assertTrue(shooter.getShots().isEmpty());
	}

	@Test
	void hitLeavesAnExplosionUntilItsTilesAreShown() throws InterruptedException {
		Shooter shooter = shooter(500);
		// Sets up a two-tile explosion template, driven by an ExplosionAnimator with a sleep time
		// of 5.
		Animation explosion = new Animation(2, 1, new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		explosion.setRect(0, 0, 30, 30);
		explosion.setAnimator(new ExplosionAnimator(explosion));
		explosion.getAnimator().setSleepTime(5);
		shooter.setExplosionImg(explosion);
		ArrayList<ShapePs> wall = new ArrayList<ShapePs>();
		wall.add(new BoundsPs(40, -50, 10, 100));

		shooter.use(0, 0, 100, 0);
		for (int n = 0; n < 10 && shooter.explosions.isEmpty(); n++)
			shooter.update(null, wall);
		assertTrue(shooter.getShots().isEmpty());
		assertEquals(1, shooter.explosions.size());
		Animation shown = shooter.explosions.get(0);
		// The explosion that is shown is a separate object from the template, and it is centered
		// within 10 of the wall's x of 40.
		assertNotSame(explosion, shown);
		assertEquals(40, shown.getCenterX(), 10);
		// Once the animator has had time to show the tiles, the next update removes the explosion.
		shown.getAnimator().start();
		Thread.sleep(100);
		shooter.update(null, wall);
		assertTrue(shooter.explosions.isEmpty());
	}

	@Test
	void comboComponentFiresEachActionOnce() {
		Shooter weapon = shooter(500);
		WeaponComponent component = new WeaponComponent(weapon);
		component.add(new WeaponAction(10, new VectorPs(-1, 0)));
		component.add(new WeaponAction(30, new VectorPs(-1, 0)));
		// The actions sit at 10 and 30, and the aim moves to 20, then 25, then 40 from the origin.
		// The first update fires one shot, the second fires none, and the third fires the second
		// shot; both actions are then marked used.
		component.update(0, 0, 20, 0);
		assertEquals(1, weapon.getShots().size());
		component.update(0, 0, 25, 0);
		assertEquals(1, weapon.getShots().size());
		component.update(0, 0, 40, 0);
		assertEquals(2, weapon.getShots().size());
		assertTrue(component.get(0).isUsed() && component.get(1).isUsed());

		Shooter shooter = shooter(500);
		shooter.use(0, 0, 100, 0);
		WeaponCombo combo = new WeaponCombo();
		combo.add(new WeaponComponent(shooter(500)));
		shooter.setWeaponCombo(combo);
		// Attaching a combo while a shot is in flight leaves the shooter's own shot count at 1
		// after the update.
		shooter.update(null, null);
		assertEquals(1, shooter.getShots().size());
	}

	@Test
	void rayDamagesWhatItCrossesWhileVisible() {
		Ray ray = new Ray();
		ray.setDamage(3);
		Player hit = new Player(20);
		hit.setRect(40, -10, 20, 20);
		Player missed = new Player(20);
		missed.setRect(40, 30, 20, 20);
		Player behind = new Player(20);
		behind.setRect(-25, -10, 20, 20);
		ArrayList<Player> players = new ArrayList<Player>();
		players.add(hit);
		players.add(missed);
		players.add(behind);
		// The ray runs along +x from the origin. Only hit, which lies across that line at x 40 to
		// 60, loses 3 health; missed lies off the line and behind lies on the other side of the
		// origin.
		ray.setWeapon_player_distance(10);
		ray.use(0, 0, 100, 0);
		ray.update(players, null);
		assertEquals(17, hit.getHealth());
		assertEquals(20, missed.getHealth());
		assertEquals(20, behind.getHealth());
		// After twenty more updates the ray stops dealing damage, so a further update leaves
		// health unchanged.
		for (int n = 0; n < 20; n++)
			ray.update(players, null);
		float health = hit.getHealth();
		ray.update(players, null);
		assertEquals(health, hit.getHealth());
	}

	@Test
	void deathZoneDamagesPlayersInItsAreaOnEveryUpdate() {
		DeathZone zone = new DeathZone(new BoundsPs(500, 500, 10, 10));
		zone.setDamage(2);
		Player inside = new Player(10);
		inside.setRect(40, 40, 10, 10);
		Player outside = new Player(10);
		outside.setRect(200, 200, 10, 10);
		ArrayList<Player> players = new ArrayList<Player>();
		players.add(inside);
		players.add(outside);
		// Two updates each take 2 from inside, bringing it from 10 to 6, and leave outside at 10.
		zone.update(players, null);
		zone.update(players, null);
		assertEquals(6, inside.getHealth());
		assertEquals(10, outside.getHealth());
		// After use with 205, 205, the next update damages only outside, from 10 to 8, and inside
		// stays at 6.
		zone.use(205, 205, 0, 0);
		zone.update(players, null);
		assertEquals(6, inside.getHealth());
		assertEquals(8, outside.getHealth());
	}
}
