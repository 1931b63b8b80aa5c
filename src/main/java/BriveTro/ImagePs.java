package BriveTro;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * @Identifier:	sprite4
 * 
 * This class of the BriveTro class was designed to load and display an image.
 * It makes easier to load a bufferedChr.
 */
public abstract class ImagePs extends Sprite implements Transparency {

	private static final long serialVersionUID = -7170380704337497838L;
	
	/**
	 * @return a new Graphics from the img or null if the img etc has not yet been loaded.
	 */
	public abstract Graphics2D createGraphics();
	
	/**
	 * This method loads a Img when the creation of the image is working correctly.
	 * @param img the pre-loadet Image
	 * @param transparency - the translucent from the bufferdImgs
	 * @return true if the Creation of this Image is success and you can load now the img succesfully.
	 */
	public abstract boolean load(Image img, int transparency);
	
	/**
	 * Selects a url> directory and add it to the next method.
	 * @see  #load(Image, int)
	 * @param directory
	 * @param transparency TRANSPARENCY_BITMASK|TRANSLUCENT|OPAQUE
	 */
	public boolean load(String directory, int transparency) {
		try {
			// ImageIO.read gives null for a file it cannot decode, and load then returns false.
			return load(ImageIO.read(new File(directory)), transparency);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} 
	}
	
	/**
	 * Load a url> directory and set it as the new Image.
	 * @param url
	 * @param transparency TRANSPARENCY_BITMASK|TRANSLUCENT|OPAQUE
	 */
	public boolean load(URL url, int transparency) {
		try {
			final Image img = ImageIO.read(url);
			return load(img, transparency);
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * This method creates the image of this sprite.
	 * write this Img by using in it. e.g. write img.getGraphics();
	 * @param width Must be greater than zero
	 * @param height Must be greater than zero
	 * @param transparency TRANSPARENCY_BITMASK | TRANSLUCENT | OPAQUE
	 * @see Transparency
	 */
	public abstract boolean createImg(int width, int height, int transparancy);
	
	private byte[] imgBytes = null;
	/**
	 * Save the Img everytime before writing, because no serializablity problems with the BufferedImages.
	 * @param s
	 * @throws IOException
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// PNG bytes stand in for the transient image in default serialization; with no image,
		// no bytes are written.
		final BufferedImage image = ImageCreator.toBufferedImage(getImage(),getTransparency());
		final ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		imgBytes = null;
		
		if(image != null) {
			try {
                ImageIO.write(image, "png", baos);
            } catch (IOException e) {
                throw new IllegalStateException(e.toString());
            }
			
			imgBytes = baos.toByteArray();
		}
		baos.close();
		
		// Has to come after imgBytes is set so the bytes are part of the written fields.
		s.defaultWriteObject();
	}
	
	/**
	 * Restore the objects when a call has been made s.readObjekt();
	 * @param s 
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		BufferedImage image;
		if(imgBytes != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(imgBytes);
			image = ImageIO.read(bais);
			bais.close();
			// A PNG ImageIO cannot read gives null here and throws NullPointerException.
			load(image, image.getTransparency());

		}
	}

}
