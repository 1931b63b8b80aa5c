/*
 * Checks that a player's weapon fires one shot, and that the first component of that weapon's
 * combo later fires one shot from its own shooter when only player updates drive it.
 */
package LormeLor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ValreVio.Shooter;

class WeaponTestProgramTest {

	@Test
	void useFiresAShotWhoseComboFiresTheSecondShooter() {
		WeaponTest game = new WeaponTest();
		game.start(false);
		game.setPaused(true);
		try {
			Shooter weapon = (Shooter) game.player.getWeapon();
			Shooter combo = (Shooter) weapon.getWeaponCombo().get(0).getWeapon();
			game.player.useWeapon(500, 500);
			assertEquals(1, weapon.getShots().size());
			// The loop ends as soon as the combo has fired; the cap of 40 updates turns a combo
			// that never fires into a failed assertion instead of an endless loop.
			for (int n = 0; n < 40 && combo.getShots().isEmpty(); n++)
				game.player.update(null, null);
			assertEquals(1, combo.getShots().size());
		} finally {
			// In the finally block the frame is disposed even when an assertion fails.
			game.getCam().frame.dispose();
		}
	}
}
