package Editors;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import javax.imageio.ImageIO;

/**
 * Converts a folder of single tile images into one tile map.
 *
 */
public class TileConverter {
	
	public static void main(String[] args) {
		new TileConverter().init();
	}
	
	private void init() {
		FileWriter.writeFormat(convert("c:/ani", 25, 2500, 100), "c:/tilesMap", "png");
	}
	
	/**
	 * Draws all images of the folder side by side into one map.
	 * @param folder
	 * @param columns
	 * @param mapWidth
	 * @param mapHeight
	 * @return The Map in a BufferedImage
	 */
	public Image convert(String folder, int columns, int mapWidth, int mapHeight) {
		// The premultiplied alpha type keeps transparent pixels of the tiles.
		BufferedImage map = new BufferedImage(mapWidth, mapHeight, BufferedImage.TYPE_INT_ARGB_PRE);
		File[] files = null;
		try {
			files = new File(folder).listFiles();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		if (files == null || files.length == 0) {
			System.err.println("Cannot read the Folder-Files of this directory!");
			return null;
		}
		// Numbered tiles in their order: Tile2 before Tile10, so shorter names come first.
		Arrays.sort(files, Comparator.comparingInt((File f) -> f.getName().length()).thenComparing(File::getName));
		
		// Example: width 2500 with 25 columns gives tiles 100 pixels wide; integer division drops
		// any remainder.
		int tileWidth = mapWidth/columns;
		Image[] imgs = new Image[files.length];
		
		for (int n = 0; n < files.length; n++) {
			try {
				imgs[n] = ImageIO.read(files[n]);
			} catch (Exception e) {
				e.printStackTrace();
				imgs[n] = null;
			}
			// Unreadable files leave their slot empty but still take up a position.
			if (imgs[n] == null)
				continue;
			// All tiles go into one row stretched to the full height, so files past the column
			// count land outside the map.
			map.createGraphics().drawImage(imgs[n], n*tileWidth, 0, tileWidth, mapHeight, null);
		}
		return map;
	}

}
