/*
 * Drives the editor windows through their buttons and text fields, using Windows to find the
 * showing components. Each flow saves a file under EditorRessource and reads it back to compare
 * with what was entered. The files a flow writes are recorded in written, and all windows are
 * closed and that file deleted after each case.
 */
package Editors;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import BriveTro.Animation;
import GUIComponents.Windows;
import RalvoRa.Serializator;
import ValreVio.Shooter;
import ValreVio.WeaponCombo;
import ValreVio.WeaponComponent;

class EditorSuiteTest {

	/**
	 * Path the current case saves to; null when a case writes nothing, which delete then ignores.
	 */
	File written;

	@AfterEach
	void cleanUp() {
		Windows.disposeAll();
		delete(written);
	}

	static void delete(File file) {
		if (file == null)
			return;
		// listFiles gives null for a plain or missing file, so the recursion stops there. Children
		// go first because File.delete does not remove a directory that still has entries.
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}

	static void type(String text) {
		// Fills the first showing text field found, searching the newest window first.
		Windows.find(JTextField.class, null).setText(text);
	}

	static void saveAs(String name) {
		type(name);
		Windows.click("Save");
	}

	static void readImage(String path) {
		type(path);
		Windows.click("Read Directory");
		Windows.click("Finished");
	}

	static void click(Component c, int x, int y) {
		// A move to the same point comes before the click, and both events are dispatched straight
		// to the component.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	/** Opens the ComboEditor for a shooter of range 400 and clicks one action for its first weapon. */
	static MousePanel comboEditorWithAnAction() {
		Shooter shooter = new Shooter();
		shooter.setRange(400);
		new ComboEditor(500, 500, shooter);
		MousePanel panel = Windows.find(MousePanel.class, null);
		// The clicks go at a quarter and then half of the panel width, both 10 pixels from the
		// top.
		click(panel, panel.getWidth() / 4, 10);
		click(panel, panel.getWidth() / 2, 10);
		return panel;
	}

	@Test
	void newAnimationSavesTilesThatLoadBack() {
		MainFrame.main(new String[0]);
		Windows.click("New Animation");
		readImage("Sprites/Animals/pig.png");
		Windows.find(AnimationEditor.class, null).xtiles.setValue(4);
		Windows.click("Refresh Animation");
		Windows.click("Finished");
		Windows.click("Finish");
		written = new File("EditorRessource/Animations/testAnimation");
		saveAs("testAnimation");
		Animation loaded = new Animation();
		// The saved animation must come back with the 4 tiles set in xtiles.
		assertTrue(loaded.load(written.getPath(), 2, 3));
		assertEquals(4, loaded.getTiles().length);
	}

	@Test
	void refreshWithFewerTilesKeepsAValidImage() {
		AnimationEditor editor = new AnimationEditor(500, 100);
		readImage("Sprites/Animals/pig.png");
		// Tile 3 is made active with 4 columns, then the animation is rebuilt with 2. The image
		// must still be there with a width of 64 and not fail on the old index.
		editor.xtiles.setValue(4);
		Windows.click("Refresh Animation");
		editor.animation.setActiveTile(3);
		editor.xtiles.setValue(2);
		Windows.click("Refresh Animation");
		assertEquals(64, editor.animation.getImage().getWidth(null));
	}

	@Test
	void imageEditorFromMainFrameSavesAReadableImage() throws IOException {
		MainFrame.main(new String[0]);
		Windows.click("New Image");
		readImage("Other/light1.png");
		Windows.click("Finish");
		written = new File("EditorRessource/Images/testImage.png");
		saveAs("testImage");
		assertEquals(16, ImageIO.read(written).getWidth());
	}

	@Test
	void saveWeaponWritesTheShooterOfTheSliders() {
		WeaponEditor editor = new WeaponEditor(400, 700);
		// The finish button must already be showing when the editor opens, before any slider is
		// touched.
		assertTrue(editor.getFinishButton().isShowing());
		editor.speed.setValue(12);
		editor.range.setValue(600);
		editor.damage.setValue(33);
		Windows.click("Save Weapon");
		written = new File("EditorRessource/Weapons/testWeapon.frekl");
		saveAs("testWeapon");
		Shooter shooter = (Shooter) Serializator.deserializeObject(written.getPath());
		assertEquals(12, shooter.getShot_speed());
		assertEquals(600, shooter.getRange());
		assertEquals(33, shooter.getDamage());
		// The saved shooter's ammo must have as many tiles as the editor's chosen ammo.
		assertEquals(editor.ammo.getObject().getTiles().length, ((Animation) shooter.getAmmo()).getTiles().length);
	}

	@Test
	void comboEditorClicksAndSaveGiveAnActionAtTheClickedDistance() {
		MousePanel panel = comboEditorWithAnAction();
		Windows.click("Save");
		written = new File("EditorRessource/ComboWeapons/testCombo.frekl");
		saveAs("testCombo");
		Shooter saved = (Shooter) Serializator.deserializeObject(written.getPath());
		// The quarter-width click is scaled to the range of 400. With a width of 400, for example,
		// 100 / 400 * 400 gives 100.
		float expected = (float) (panel.getWidth() / 4) / panel.getWidth() * 400;
		assertEquals(expected, saved.getWeaponCombo().get(0).get(0).getDistance(), 0.01f);
	}

	@Test
	void comboEditorGoingBackToAWeaponKeepsItsComponentOnceTurnedOnce() {
		MousePanel panel = comboEditorWithAnAction();
		int w = panel.getWidth();
		// Next moves on to the second weapon and adds a two-click action there; Last then goes
		// back to the first weapon before saving.
		Windows.click("Next");
		click(panel, w / 8, 10);
		click(panel, w / 8, 20);
		Windows.click("Last");
		Windows.click("Save");
		written = new File("EditorRessource/ComboWeapons/testCombo.frekl");
		saveAs("testCombo");
		WeaponCombo combo = ((Shooter) Serializator.deserializeObject(written.getPath())).getWeaponCombo();
		// Two components are expected, and the one at index 1 must hold a single action. With a
		// width of 400 and a height of 300, the expected vector is x -(200 - 100) = -100 and y
		// -(10 - 150) = 140, at a distance of 100.
		assertEquals(2, combo.size());
		WeaponComponent a = combo.get(1);
		assertEquals(1, a.size());
		assertEquals(100, a.get(0).getDistance(), 1);
		assertEquals(-(w / 2 - w / 4), a.get(0).getWVector().getX(), 1);
		assertEquals(-(10 - panel.getHeight() / 2), a.get(0).getWVector().getY(), 1);
	}
}
