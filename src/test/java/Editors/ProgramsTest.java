/*
 * Runs the tool programs from the Editors package, WeaponTest, ShooterEditor, TileConverter and
 * TestClass. It checks hits, the sprite previews and the weapon rounds through their public fields
 * and their buttons. WeaponTest is paused so the case calls update itself.
 */
package Editors;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import GUIComponents.ClickReader;
import GUIComponents.ImageClickReader;
import GUIComponents.ImagePreview;
import GUIComponents.Windows;
import LantaVik.Player;

class ProgramsTest {

	@AfterEach
	void dispose() {
		Windows.disposeAll();
	}

	@Test
	void weaponTestFiresTheLoadedWeaponAtAnEnemy() {
		WeaponTest game = new WeaponTest("EditorRessource/Weapons");
		game.setPaused(true);
		// The weapons folder must give the player exactly one weapon at start.
		assertEquals(1, game.player.getWeapons().size());
		// The shapes are removed so that nothing stands between the shot and the enemy.
		game.shapes.clear();
		Player enemy = new Player(500);
		// The enemy, 80 by 80, stands 150 to the right of and 40 above the player's centre, and
		// has 500 health.
		enemy.setRect(game.player.getCenterX() + 150, game.player.getCenterY() - 40, 80, 80);
		game.enemys.add(0, enemy);
		game.player.useWeapon(enemy.getCenterX(), enemy.getCenterY());
		// Up to 30 updates are allowed for the shot to land. The loop stops at the first change,
		// and the loss must then equal exactly one hit of the weapon's damage.
		for (int n = 0; n < 30 && enemy.getHealth() == 500; n++)
			game.update();
		assertEquals(500 - game.player.getWeapon().getDamage(), enemy.getHealth());
	}

	@Test
	void setSelectedAmmoShowsTheSelectedSprite() {
		ShooterEditor.main(new String[0]);
		// The centre pixel is recorded before any ammo is set, so a change proves the panel
		// repainted.
		int empty = Windows.centrePixel(ShooterEditor.SE.ammoPanel);
		ShooterEditor.SE.sprites.getButtons().get(3).doClick();
		Windows.click("Set Selected Ammo.");
		assertNotEquals(empty, Windows.centrePixel(ShooterEditor.SE.ammoPanel));
		assertEquals(0xffe090a0, Windows.centrePixel(ShooterEditor.SE.ammoPanel));
	}

	@Test
	void tileConverterDrawsEachTileInItsColumn(@TempDir File dir) throws IOException {
		for (int n = 0; n < 12; n++) {
			BufferedImage tile = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = tile.createGraphics();
			g.setColor(new Color(n * 20, 0, 0));
			g.fillRect(0, 0, 10, 10);
			ImageIO.write(tile, "png", new File(dir, "Tile" + n + ".png"));
		}
		// The 12 tiles are 10 pixels wide and drawn into a 120 pixel map. Tile n is sampled at x n
		// * 10 + 5, y 10.
		BufferedImage map = (BufferedImage) new TileConverter().convert(dir.getPath(), 12, 120, 20);
		for (int n = 0; n < 12; n++)
			assertEquals(new Color(n * 20, 0, 0).getRGB(), map.getRGB(n * 10 + 5, 10), "tile " + n);
	}

	@Test
	void nextRoundKeepsEachWeaponOnceAndMakesTheChosenActive() {
		WeaponTest game = new WeaponTest("EditorRessource/Weapons");
		game.setPaused(true);
		int count = new File("EditorRessource/Weapons").listFiles().length;
		// Next is clicked once per file in the weapons folder. Each weapon must end up in the list
		// once, with no duplicate, and the active one must be the reader's current object.
		for (int n = 0; n < count; n++)
			Windows.click("Next");
		assertEquals(count, new HashSet<>(game.player.getWeapons()).size());
		assertEquals(count, game.player.getWeapons().size());
		assertSame(Windows.find(ClickReader.class, null).getObject(), game.player.getWeapon());
	}

	@Test
	void imageClickReaderPreviewFollowsTheLabelRoundAfterRound() {
		new TestClass().start();
		// Maps each label the reader can show to the centre colour its preview is expected to
		// paint.
		Map<String, Integer> colours = Map.of("robot.bmp", 0xff606878, "treemonster.bmp", 0xff3c6e2a);
		ImageClickReader reader = Windows.find(ImageClickReader.class, null);
		for (int n = 0; n < 3; n++) {
			Windows.click("Next");
			// The label is the first child of the reader's second component. It is read after
			// every Next, so the preview must follow the label in each of the 3 rounds.
			String label = ((JLabel) ((Container) reader.getComponent(1)).getComponent(0)).getText();
			assertEquals(colours.get(label), previewPixel(), label);
		}
	}

	static int previewPixel() {
		return Windows.centrePixel(Windows.find(ImagePreview.class, null).getImagePanel());
	}
}
