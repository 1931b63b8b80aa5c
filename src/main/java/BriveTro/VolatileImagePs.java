package BriveTro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.VolatileImage;
import java.net.URL;

/**A Class that can be used as same as <a href=
*"ImagePs.html">ImagePs</a>
* but implements a <a href=
*"java.awt.image.VolatileImage.html">VolatileImage</a><br>
*This class also can be used as an
* <a href="../LorbeZa/BoundsPs.html">ISShape</a>
*/
public class VolatileImagePs extends ImagePs 
{
  private static final long serialVersionUID = -2851140463192107756L;
  public transient VolatileImage img;
  public VolatileImagePs(){super();}
  /**Creates a VolatileImage with the imported imported Width and Height.
   * @param width The size of the new VolatileImage
   * @param height The size of the new VolatileImage
   * @param transparency The transparency (<a href=
	 * 	"ImageWrapP.html#NORMAL">ImageWrapPs.NORMAL</a>,
	 * 	Transparency.OPAQUE or Transparency.BITMASK)
	 * 	which the new image should have.<br>
   * 	Look for more information at <a href = "
   * 	java.awt.Transparency.html">java.awt.Transparency</a>. 
   */
  public VolatileImagePs(int width, int height, int transparency)
  {
  	// The image is made before the bounds are set, so the shape size matches the requested pixel
  	// size.
  	super();
    createImg(width,height,transparency);
    setRect(0,0, width, height);
  }
  /**
   * Loads a new VolatileImage (
   * 	<a href="java.awt.image.VolatileImage.html">
   * 	java.awt.image.VolatileImage
   * </a>) by this image.
   * @param img The Image, which should be loaded.
   * @param transparency The transparency (<a href=
	 * 	"ImageWrapP.html#NORMAL">ImageWrapPs.NORMAL</a>,
	 * 	Transparency.OPAQUE or Transparency.BITMASK)	
   */
  public VolatileImagePs(Image img, int transparency)
  {
  	super();
    // A failed load is only reported; the object stays usable with img null.
    if(!load(img, transparency))
      System.err.println("Image cannot be loaded!");
  }
	/**
   * Loads a new VolatileImage (
   * 	<a href="java.awt.image.VolatileImage.html">
   * 	java.awt.image.VolatileImage
   * </a>) by this image.<br>
   * @param directory Directory and File name, which shall be loaded.
   * @param transparency The transparency (<a href=
	 * 	"ImageWrapP.html#NORMAL">ImageWrapPs.NORMAL</a>,
	 * 	Transparency.OPAQUE or Transparency.BITMASK)
   */
  public VolatileImagePs(String directory, int transparency)
  {
  	super();
    if(!load(directory, transparency))
      System.err.println("Image cannot be loaded!");
  }
  /**
   * Loads a new VolatileImage (
   * 	<a href="java.awt.image.VolatileImage.html">
   * 	java.awt.image.VolatileImage
   * </a>) by this image.<br>
   * @param url URL, which shall be loaded.
   * @param transparency The transparency (<a href=
	 * 	"ImageWrapP.html#NORMAL">ImageWrapPs.NORMAL</a>,
	 * 	Transparency.OPAQUE or Transparency.BITMASK)
   */
  public VolatileImagePs(URL url, int transparency)
  {
  	super();
    if(!load(url, transparency))
      System.err.println("Image cannot be loaded!");
  }
  /**Returns an with <a href="java.awt.Graphics.html">
  *java.awt.Graphics</a> bind VolatileImage</i>.
  *This examines the VolatileImage be wanted to examine and to act upon
  */
  public Graphics2D createGraphics()
  {
    // Returns null while no image exists, so callers must check.
    if(img != null)
      return img.createGraphics();
   return null;
  }
  public boolean createImg(int width, int height, int transparency)
	{
		// Replaces any earlier image; returns false if none could be made.
		img = ImageCreator.createVolatileImage(width, height, transparency);
    if(img != null)
      return true;
    else
      return false;
	} 
  /**
   * Loads a new <a href="VolatileImage.html">VolatileImage</a> by this image.<br>
   * @param img The Image, which should be loaded.
   * @param transparency The transparency (<a href=
	 * 	"ImageWrapP.html#NORMAL">ImageWrapPs.NORMAL</a>,
	 * 	Transparency.OPAQUE or Transparency.BITMASK)
   */
  public boolean load(Image img, int transparency)
  {
  	if(img != null)
  	{
  		// Converts the given Image to a new VolatileImage of the given transparency; on failure
  		// img becomes null and false is returned.
  		this.img = ImageCreator.toVolatileImage(img, transparency);
	
			if(this.img != null)
				return true;
			else
				return false;
		}
		else
			return false;
  }
  /**
   * @param alpha 0 to 255; 0 is to transparent<br>
   * 	<address style="margin-left: 40px;"><small><i> Make sure,
	 * 	that the transparency of the VolatileImage is
	 *  <a href="java.awt.Transparency.html">Transparency.TRANSLUCENT<a>.<br>
	 * 	Otherwise a message is printed to the error stream.<br>
   * </font></small></i></address>
   */
  public void makeTranslucent(Color color, int alpha)
  {
  	if(img == null) return;
  	
  	// Alpha 0 needs no check, since fully transparent pixels are also possible with bitmask
  	// images; other alphas need a translucent image, yet drawing goes on after the warning.
  	if(alpha != 0 && this.getTransparency() != Transparency.TRANSLUCENT)
  		System.err.println("The Image.transparency must be VolatileImagePs.TRANSLUCENT" +
	  		" to make pixels of the Image Half-Translucent!");
  	
  	Graphics2D g = this.createGraphics();
  	// Src replaces the old pixels instead of blending the filtered copy on top of them.
  	g.setComposite(AlphaComposite.Src);
  	g.drawImage(makeImgTranslucent(img, color, alpha), 0,0,null);
  	g.dispose();
  }
  /**
   * @param alpha 0 to 255; 0 is to transparent<br>
   * 	<address style="margin-left: 40px;"><small><i> Make sure,
	 * 	that the transparency of the VolatileImage is
	 *  <a href="java.awt.Transparency.html">Transparency.TRANSLUCENT<a>.<br>
	 * 	Otherwise a message is printed to the error stream.<br>
   * </font></small></i></address>
   */
  public void makeTranslucent(int alpha)
  {
  	if(img == null) return;
  	
  	if(this.getTransparency() != Transparency.TRANSLUCENT)
  		System.err.println("The Image.transparency must be VolatileImagePs.TRANSLUCENT" +
	  		" to make pixels of the Image Half-Translucent!");
  	
  	Graphics2D g = this.createGraphics();
  	// Maps 0 to 255 onto 0.0 to 1.0; e.g. 128 gives about 0.5.
  	float fAlpha = alpha/255f;
  	// SRC with an extra alpha scales the alpha of each pixel while drawing the image onto itself.
  	g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, fAlpha));
  	g.drawImage(img, 0,0,null);
  	g.dispose();
  }
  public VolatileImage getImage()
  {return img;}
  public boolean contentsLost()
  {
		// Without an image false is returned, which callers read as contents still present.
		if(img == null)
    {
    	System.err.println("The VolatileImage is not loaded yet! " +
    			"So the Method contentsLost() cannot be used yet!");
      return false;
    }
    return img.contentsLost();
  }
	public int validate(GraphicsConfiguration gc)
	{
		// Without an image there is nothing to restore, so the caller is told to create one.
		if(img == null)
			return VolatileImage.IMAGE_INCOMPATIBLE;
		return img.validate(gc);
	}
	public int getTransparency()
	{
		if(img != null)
     return img.getTransparency();
    System.err.println("The img is not loaded yet! GetTransparency connot be used!");
    // 0 is returned when no image exists; it matches none of the Transparency constants.
    return 0;
	}
}
