package Editors;

import BriveTro.Animation;

import java.awt.Image;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class FileWriter {

	/**
	 * The image must be a RenderedImage or the cast fails; it is always saved as PNG with ".png"
	 * appended, so its alpha is kept.
	 * @return false if the image could not be written.
	 */
	static boolean write(Image img, String dir) {
		try {
			return ImageIO.write((RenderedImage)img, "png", new File(dir + ".png"));
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}
	}
	
	static void writeFormat(Image img, String dir, String format) {
		try {
			ImageIO.write((RenderedImage)img, format, new File(dir + "." + format));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	static boolean write(Animation anm, String dir) {
		// Creates only the last folder level; tiles are then written as Tile0.png, Tile1.png and
		// so on in tile order. Returns false if a tile could not be written.
		new File(dir).mkdir();
		boolean written = true;
		for (int n = 0; n < anm.getTiles().length; n++) {
			Image img = anm.getTiles()[n];
			written &= write(img, dir + "/Tile" + n);
		}
		return written;
	}
	
}
