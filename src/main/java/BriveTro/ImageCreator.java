package BriveTro;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.VolatileImage;

/**
 * @Identifier:	sprite3
 * This abstract class takes care of the loading of a volatile sprite or a buffered sprite.
 * @see VolatileImage.class
 * @see BufferedImage.class
 * This class is here to external classes ask for working, at the, procedures of the parameters to manipulate images to its
 * is easier to apply. These classes build on this class.
 */
public abstract class ImageCreator {

    /**
     * This field is here, so the environments of this class ensures that the Graphics can if true and ge able to return the default graph-Devices false true.
     * Thus, you get the right and therefore how to treat Hardware-accelerated monitors.
     */
    protected static final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    
    /**
     * This field is used to create the image when being first loaded via the create-Volatile-Image procedure
     * @see createVolatileImage
     */
    protected static final GraphicsConfiguration gc = ge.getDefaultScreenDevice().getDefaultConfiguration();

    /**
     * This method returns the img as custom-BufferedImg-Image of the type, given by the parameters
     * @param img This image is loaded
     * @param type the BufferedImage type
     * @return the img as Type BufferedImg
     */
    public static BufferedImage toBufferedImage(Image img, int type) {
    	if(img == null) return null;

        // width and height come from getWidth(null), which is -1 for an image not yet loaded;
        // creation then fails and null is returned.
        BufferedImage imgBf = createBufferedImage(img.getWidth(null), img.getHeight(null), type);

        if(imgBf != null) {
        	Graphics2D g = imgBf.createGraphics();
            // Src copies source pixels including alpha instead of blending them over the new
            // image.
            g.setComposite(AlphaComposite.Src);
            g.drawImage(img,0,0,null);
            g.dispose();
        }
        
        return imgBf;
    }
    
    /**
     * This method returns the img as a custom-VolatileImage volatile.customTransparency>Transparency.
     * For the creation of the appropriate transparency.
     * Depending on the hints hints fast This setting may be optimized.
     *
     * The image is created only when the GraphicsConfiguration is not null.
     * @param img this image as Volatile String back
     * @param transparency TRANSPARENCY_BINARY / _TRANSLUCENT / OPAQUE
     * @return the img as VolatileImage according to Type TYPE_VOLATILE_TEXTURE, customTransparency>Transparency
     */
    public static VolatileImage toVolatileImage(Image img, int transparency) {
    	if(img == null) return null;
    	
    	VolatileImage imgV = createVolatileImage(img.getWidth(null), img.getHeight(null), transparency);
        
        if(imgV != null) {
        	Graphics2D g = imgV.createGraphics();
        	g.setComposite(AlphaComposite.Src);
            g.drawImage(img, 0, 0, null);
            g.dispose();
        } 

        return imgV;
    }
    
    /**
     * This method creates the VolatileImage img;
     * For the creation of the appropriate transparency.
     * Depending on the hints hints fast This setting may be optimized.
     * 
     * The image is created only when the GraphicsConfiguration is not null.
     * @param width > VolatileImage constructor > Must be greater than zero
     * @param height > VolatileImage constructor > Must be greater than zero
     * @param transparency TRANSPARENCY_BINARY | TRANSLUCENT | OPAQUE
     * @see Transparency
     * @see VolatileImages
     */
    public static VolatileImage createVolatileImage(int width, int height, int transparency) {
    	try {
			// The content of a VolatileImage can be lost at any time, so tiles made here may need
			// to be redrawn by whoever shows them.
			return gc.createCompatibleVolatileImage(width, height, transparency);
		} catch (Exception e) {
			e.printStackTrace();	
			return null;
		}
    }
    
    /**
     * This method creates a BufferedImage of the given type.
     * @param width > BufferedImage constructor > Must be greater than zero
     * @param height > BufferedImage constructor > Must be greater than zero
     * @param type TYPE_INT_ARGB | TYPE_INT_ARGB_PRE
     * @see BufferedImage
     */
    public static BufferedImage createBufferedImage(int width, int height, int type) {
    	try {
			// An unknown type or a size below 1 throws; it is caught here and turned into null.
			return new BufferedImage(width, height, type);
		} catch (Exception e) {
			e.printStackTrace();	
			return null;
		}
    }
}
