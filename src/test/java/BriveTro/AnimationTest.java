/*
 * Checks Animation tile cutting, stepping and cloning, the restart of a Loop, image loading from
 * files, Player serialization with a Shooter, and SpriteRotator's bounds. A 20 by 20 sheet of four
 * coloured 10-pixel tiles serves as input, and each tile is identified by its centre pixel.
 */
package BriveTro;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import LantaVik.Player;
import RalvoRa.Serializator;
import ValreVio.Shooter;

class AnimationTest {

	static final Color[] COLOURS = { Color.red, Color.green, Color.blue, Color.yellow };

	/** A sheet of 2 columns and 2 rows, 10 pixels a tile, coloured row by row. */
	static BufferedImage sheet() {
		BufferedImage sheet = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = sheet.createGraphics();
		for (int n = 0; n < 4; n++) {
			g.setColor(COLOURS[n]);
			// n % 2 picks the column and n / 2 the row, so n = 2 fills 0,10 in blue and n = 3
			// fills 10,10 in yellow.
			g.fillRect(n % 2 * 10, n / 2 * 10, 10, 10);
		}
		return sheet;
	}

	static int colour(Animation a, int tile) {
		// Pixel 5,5 is the middle of a 10-pixel tile, away from any edge.
		return ((BufferedImage) a.getTiles()[tile]).getRGB(5, 5);
	}

	@Test
	void tilesAreCutColumnByColumnAndStepsWrap() {
		// Because the sheet is painted row by row, tile 1 reading blue (from 0,10) rather than
		// green (from 10,0) shows that the tiles are cut down each column first.
		Animation a = new Animation(2, 2, sheet(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		assertEquals(4, a.getTiles().length);
		assertEquals(Color.red.getRGB(), colour(a, 0));
		assertEquals(Color.blue.getRGB(), colour(a, 1));
		assertEquals(Color.green.getRGB(), colour(a, 2));
		assertEquals(Color.yellow.getRGB(), colour(a, 3));
		// From tile 0, lastTile wraps back to the last index, 3, and nextTile then wraps forward
		// to 0.
		a.lastTile();
		assertEquals(3, a.getActiveTile());
		a.nextTile();
		assertEquals(0, a.getActiveTile());
		// Index 4 is one past the last tile; the test expects the active tile to read 0
		// afterwards.
		a.setActiveTile(4);
		assertEquals(0, a.getActiveTile());
		a.setActiveTile(3);
		// After the active tile was set to 3, the tiles are swapped for a one-element array, and
		// getImage must still return that single blue tile.
		a.setTiles(new java.awt.Image[] { a.getTiles()[1] });
		assertEquals(Color.blue.getRGB(), ((BufferedImage) a.getImage()).getRGB(5, 5));
	}

	@Test
	void cloneStepsOnItsOwnAnimator() throws InterruptedException {
		Animation a = new Animation(2, 2, sheet(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		a.startAnimation(5);
		// The clone is taken while the original animates, and the original is stopped just after.
		Animation clone = a.clone();
		a.stopAnimation();
		// The 50 ms wait lets any step already in progress finish before the original's tile is
		// recorded.
		Thread.sleep(50);
		int tile = a.getActiveTile();
		// Polls for up to 40 times 10 ms until the clone steps, so a slow machine does not fail
		// the check.
		for (int n = 0; n < 40 && clone.getActiveTile() == tile; n++)
			Thread.sleep(10);
		assertNotSame(a.getAnimator(), clone.getAnimator());
		assertTrue(clone.getAnimator().isRunning());
		assertNotEquals(tile, clone.getActiveTile());
		assertEquals(tile, a.getActiveTile());
		clone.stopAnimation();
	}

	@Test
	void animationStoppedRightAfterItsStartStaysStopped() throws InterruptedException {
		Animation a = new Animation(2, 2, sheet(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		a.startAnimation(5);
		assertTrue(a.getAnimator().isRunning());
		a.stopAnimation();
		Thread.sleep(50);
		int tile = a.getActiveTile();
		Thread.sleep(50);
		assertFalse(a.getAnimator().isRunning());
		assertEquals(tile, a.getActiveTile());
	}

	@Test
	void loopStoppedAndStartedAgainRunsOnOneThread() throws InterruptedException {
		AtomicInteger updates = new AtomicInteger();
		// Anonymous Loop that only counts how often update is called.
		Loop loop = new Loop() {
			@Override
			protected void update() {
				updates.incrementAndGet();
			}
		};
		loop.start();
		Thread.sleep(20);
		// Stopping and starting again quickly is the case under check. The cap of 9 updates over
		// about 550 ms expects only one thread to be calling update after the restart.
		loop.stop();
		loop.start();
		Thread.sleep(550);
		assertTrue(loop.isRunning());
		assertTrue(updates.get() <= 9, updates.get() + " updates");
		loop.stop();
	}

	@Test
	void filesThatAreNoImagesAreNotLoadedAndTilesKeepTheirOrder(@TempDir File dir) throws IOException {
		File text = new File(dir, "a.txt");
		Files.writeString(text.toPath(), "no image");
		// A text file is not an image, so the Animation path loader, the BufferedImagePs path
		// loader and the URL loader must all return false.
		assertFalse(new Animation().load(1, 1, text.getPath(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB));
		assertFalse(new BufferedImagePs().load(text.getPath(), BufferedImage.TYPE_INT_ARGB));
		assertFalse(new BufferedImagePs().load(text.toURI().toURL(), BufferedImage.TYPE_INT_ARGB));

		for (int n = 0; n < 12; n++) {
			BufferedImage tile = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
			tile.setRGB(0, 0, new Color(n * 20, 0, 0).getRGB());
			// The names Tile0 to Tile11 sort Tile10 and Tile11 before Tile2 as plain strings, so
			// the colour check below shows that the folder load orders tiles by their number. Red
			// n * 20 stays within 0 to 220, so each of the 12 tiles has its own red value.
			ImageIO.write(tile, "png", new File(dir, "Tile" + n + ".png"));
		}
		Animation folder = new Animation();
		assertTrue(folder.load(dir.getPath(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB));
		assertEquals(12, folder.getTiles().length);
		for (int n = 0; n < 12; n++)
			assertEquals(new Color(n * 20, 0, 0).getRGB(), ((BufferedImage) folder.getTiles()[n]).getRGB(0, 0), "tile " + n);
	}

	@Test
	void playerWithShooterSurvivesSerializationWithItsImages(@TempDir File dir) throws InterruptedException {
		Player player = new Player(40);
		player.load(2, 2, sheet(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		player.setRect(5, 6, 30, 30);
		player.startAnimation(5);
		Shooter shooter = new Shooter();
		BufferedImagePs ammo = new BufferedImagePs(sheet(), BufferedImage.TYPE_INT_ARGB);
		ammo.setRect(0, 0, 10, 10);
		shooter.setAmmo(ammo);
		player.getWeapons().add(shooter);
		String file = new File(dir, "player").getPath();
		// The player is written while its animation runs, and it holds a Shooter whose ammo is the
		// whole sheet.
		assertTrue(Serializator.serializeObject(player, file));

		player.stopAnimation();
		Player read = (Player) Serializator.deserializeObject(file);
		int tile = read.getActiveTile();
		// The read player must step on its own, so it must come back with its animation running.
		for (int n = 0; n < 40 && read.getActiveTile() == tile; n++)
			Thread.sleep(10);
		assertNotEquals(tile, read.getActiveTile());
		read.stopAnimation();
		assertEquals(40, read.getHealth());
		assertEquals(30, read.getWidth());
		assertEquals(4, read.getTiles().length);
		for (int n = 0; n < 4; n++)
			assertEquals(colour(player, n), colour(read, n));
		Shooter readShooter = (Shooter) read.getWeapon();
		// Ammo pixel 15,15 falls in the sheet's lower right tile, which is yellow.
		assertEquals(Color.yellow.getRGB(), ((BufferedImage) readShooter.getAmmo().getImage()).getRGB(15, 15));
		// One use of the read shooter must add one shot, so its state survives the round trip.
		readShooter.use(0, 0, 10, 0);
		assertEquals(1, readShooter.getShots().size());
	}

	@Test
	void rotateSuitedGrowsTheBoundsAroundTheSameCentre() {
		BufferedImagePs img = new BufferedImagePs(20, 10, BufferedImage.TYPE_INT_ARGB);
		img.setRect(100, 100, 20, 10);
		// Turning the 20 by 10 image by 90 degrees swaps its sides to 10 by 20 and keeps the
		// centre at 110,105.
		SpriteRotator.rotateSuited(90, img);
		assertEquals(10, img.getWidth(), 0.01f);
		assertEquals(20, img.getHeight(), 0.01f);
		assertEquals(110, img.getCenterX(), 0.01f);
		assertEquals(105, img.getCenterY(), 0.01f);

		Animation a = new Animation(2, 2, sheet(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		a.setRect(0, 0, 10, 10);
		// A 45 degree turn of a 10 by 10 box needs its diagonal, 10 times the square root of 2,
		// about 14.14, as the new side. The image is 14 pixels wide.
		SpriteRotator.rotateSuited(45, a);
		assertEquals(14.14f, a.getWidth(), 0.05f);
		assertEquals(14, a.getImage().getWidth(null));
	}
}
