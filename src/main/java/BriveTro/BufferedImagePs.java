package BriveTro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

/**
 * This class provides all the basic functions and variables that are needed to display a bufferedImage.
 * for more Informations about implemented classes see:
 * @see ImagePs;
 */
public class BufferedImagePs extends ImagePs {

	private static final long serialVersionUID = -8741916277567454215L;
	
	/**
	 *  The image shown by this sprite.
	 */
	public transient BufferedImage img;
	
	
	/**
	 * an unused constructor, but it is necessary to load the image:
	 */
    public BufferedImagePs() {
    	//nothing to do..
    }
    
    /**
     * Creates an Image in the ImagePs Format without load any pre-load Img before correctly:
     * @see load(Image, int);
     * @param width _ constructor for Images
     * @param height _ constructor for Images
     * @param transparency TRANSPARENCY_BITMASK|TRANSLUCENT|OPAQUE see load(Image,int);
     */
    public BufferedImagePs(int width, int height, int transparency) {
    	// transparency is used directly as the BufferedImage type, so it must be a valid TYPE_
    	// constant or createImg fails and returns false.
    	createImg(width, height, transparency);
    	setRect(0, 0, width, height);
    }
    
	/**
	 * Constructor for images.
	 * @param img load this img
	 * @param transparency TRANSPARENCY_BITMASK|TRANSLUCENT|OPAQUE
	 * @see ImagePs.createImg(int,int,int);
	 */
	public BufferedImagePs(Image img, int transparency) {
		load(img, transparency);
	}
	
	/**	
	 * Selects a url> directory and add it to the next method.
	 * (
	 * @see	load(Image,int);
	 * @param directory
	 * @param transparency TRANSPARENCY_BITMASK|TRANSLUCENT|OPAQUE
	 */
	public BufferedImagePs(String directory, int transparency) {
		load(directory, transparency);
	}
	
	/**
	 * Load a url> directory and set it as the new Image.
	 * @param url
	 * @param transparency TRANSPARENCY_BITMASK|TRANSLUCENT|OPAQUE
	 */
	public BufferedImagePs(URL url, int transparency) {
		load(url, transparency);
	}
	
	/**
	 * @return a new Graphics from the image or null if the img etc has not yet been loaded.
	 */
	@Override
	public Graphics2D createGraphics() {
		if(img != null) {
			return img.createGraphics();
		}
		return null;
	}

	@Override
	public boolean load(Image img, int transparency) {
		// createImg first checks that the size and type are accepted; its result is then replaced
		// by the converted copy.
		if(img == null || !createImg(img.getWidth(null),img.getHeight(null), transparency)) {
			return false;
		}
		this.img = ImageCreator.toBufferedImage(img, transparency);
		return true;
	}
	
	/**
	 * This method creates the BufferedImage img;
	 * write this Img by using in it. e.g. write img.getGraphics();
	 * @param width > BufferedImage constructor > Must be greater than zero
	 * @param height > BufferedImage constructor > Must be greater than zero
	 * @param transparency used as the BufferedImage type
	 * @see BufferedImage
	 */
	@Override
	public boolean createImg(int width, int height, int transparency) {
		try {
			img = new BufferedImage(width, height, transparency);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public void makeTranslucent(Color alphaColor, int translucent) {
		if(img == null) return;
		// Only a warning; the drawing still happens, and on a non-translucent image partial alpha
		// is lost.
		if(translucent != 0 && getTransparency()!= TRANSLUCENT) {
			System.err.println("The Image.transparency must be BufferedImagePs.TRANSLUCENT to make pixels of the Image Half-Translucent!");
		}
		
		final Graphics2D g = createGraphics();
		g.setComposite(AlphaComposite.Src);
		g.drawImage(makeImgTranslucent(img, alphaColor, translucent), 0, 0, null);
		g.dispose();
	}
	
	@Override
	public void makeTranslucent(int alpha) {
		if(img == null) return;
		if(getTransparency() != TRANSLUCENT) {
			System.err.println("The Image.transparency must be BufferedImagePs.TRANSLUCENT to make pixels of the Image Half-Translucent!");
		}
		
		final Graphics2D g = createGraphics();
		// alpha runs 0..255 and becomes 0.0..1.0 for the composite.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, alpha/255f));
		g.drawImage(img, 0, 0, null);
		g.dispose();
	}
	
	/**
	 * @return the image of this sprite
	 */	
	@Override
	public BufferedImage getImage() {
		return img;
	}
	
	/**
	 * @return the transparency of this Img.
	 */
	@Override
	public int getTransparency() {
		if(img != null) {
			return this.img.getTransparency();
		}
		System.err.println("The img is not loaded yet! GetTransparency connot be used!");
		// 0 is returned while no image is loaded; it is not a valid Transparency value.
		return 0;
	}
}
