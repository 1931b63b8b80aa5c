/*
 * Checks which children MapPs keeps clipped around a CamPs as the camera moves, and how Player
 * picks among its weapons and takes damage.
 */
package LantaVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import AlneBex.CamPs;
import LorbeZa.BoundsPs;
import ValreVio.Ray;
import ValreVio.Shooter;

class MapAndPlayerTest {

	@Test
	void mapClipsToTwiceTheCameraAroundIt() {
		CamPs cam = new CamPs();
		// With the camera at 100,100 and 40 by 20, only the box at 85,95 may be kept; the box at
		// 170,100 is left out.
		cam.setRect(100, 100, 40, 20);
		BoundsPs inside = new BoundsPs(85, 95, 5, 5);
		BoundsPs outside = new BoundsPs(170, 100, 5, 5);
		ArrayList<BoundsPs> comps = new ArrayList<BoundsPs>();
		comps.add(inside);
		comps.add(outside);
		MapPs<BoundsPs> map = new MapPs<BoundsPs>(comps, cam);
		assertEquals(1, map.clippedChilds.size());
		assertSame(inside, map.clippedChilds.get(0));

		cam.setLocation(110, 100);
		// refreshClip has to be called after moving the camera for the clipped list to change. At
		// 150 the kept box switches to the one at 170.
		map.refreshClip();
		assertSame(inside, map.clippedChilds.get(0));
		cam.setLocation(150, 100);
		map.refreshClip();
		assertEquals(1, map.clippedChilds.size());
		assertSame(outside, map.clippedChilds.get(0));
	}

	@Test
	void weaponsWrapAndIgnoreAnIndexOutOfRange() {
		Player player = new Player(30);
		Shooter shooter = new Shooter();
		Ray ray = new Ray();
		player.getWeapons().add(shooter);
		player.getWeapons().add(ray);
		// The first weapon added is active by default.
		assertSame(shooter, player.getWeapon());
		player.lastWeapon();
		assertSame(ray, player.getWeapon());
		player.nextWeapon();
		assertSame(shooter, player.getWeapon());
		// Indexes 2 and -1 are out of range for two weapons and must leave ray active.
		player.setActiveWeapon(1);
		player.setActiveWeapon(2);
		player.setActiveWeapon(-1);
		assertSame(ray, player.getWeapon());
		// 30 - 12.5 leaves 17.5, so damage works with fractions.
		player.damage(12.5f);
		assertEquals(17.5f, player.getHealth());

		Player unarmed = new Player(30);
		// Stepping through an empty weapon list must not throw, and a weapon added later becomes
		// active.
		unarmed.lastWeapon();
		unarmed.getWeapons().add(shooter);
		assertSame(shooter, unarmed.getWeapon());
	}
}
