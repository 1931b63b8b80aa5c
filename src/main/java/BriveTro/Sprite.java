package BriveTro;

import LorbeZa.BoundsPs;
import LorbeZa.ShapePs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;

/**Base class for shapes which are drawn with an Image.
 * The Image is drawn rotated by the graphics rotation of the Sprite.
 *
 */
public abstract class Sprite extends BoundsPs implements Transparency
{
	private static final long serialVersionUID = 6435793793477788606L;
	public int rotation;/*How many Degrees is the rotation of this Sprite.
		The rotation rotates (if there is one) the Image of the Sprite, if it fills.*/
	
  /**Fills the Sprite with its Image.<br>
   * If no <a href=#getImage>Image</a> is there, it fills an ordinary
   * Rectangle
   */
	public void fill(int x, int y, int width, int height, Graphics2D g)
  {
  	// The rotation is applied on a copy of g, so the caller's transform stays unchanged after the
  	// fill.
  	Image img = this.getImage();
    int cx = x + (width/2);
    int cy = y + (height/2);
  	Graphics2D gi = (Graphics2D)g.create();
  	// Rotates around the center of the given rectangle; e.g. x=10, width=20 gives cx=20.
  	gi.rotate(Math.toRadians(this.rotation), cx, cy);
    if(img == null)
    {
      // Without an Image the plain rectangle is filled with the current colour of g, rotated the
      // same way as an Image would be.
    	gi.fillRect(x,y,width,height);
    }
    else
    {
      gi.drawImage(img, x,y,width, height,null);
    }
    gi.dispose();
  }
  /**Fills the Sprite with its Image.<br>
   * If no <a href=#getImage>Image</a> is there, it fills an ordinary
   * Rectangle
   */
  public void fill(Graphics2D g)
  {
    Image img = this.getImage();
    Graphics2D gi = (Graphics2D)g.create();
    // Uses the Sprite's own bounds instead of given coordinates; coordinates are truncated to int
    // for drawing.
    gi.rotate(Math.toRadians(this.rotation), this.getCenterX(), this.getCenterY());
    if(img == null)
    	super.fill(gi);
    else
      gi.drawImage(img, (int)this.x, (int)this.y, (int)this.width, (int)this.height, null);
    gi.dispose();
  }
  /**Rotates the Sprite by multiple Degrees without affecting the Image or
   * the Translation of the Sprite<br>
   */
  public void rotate(int degree)
  {
  	// Changes only the drawing angle; the bounds and translation stay where they are.
  	this.rotation += degree; 
  }
  /**Rotates the Sprite and its Image and its Translation
   * around a Middle Point by the given Degree
   */
  public void rotate(int degree, float mx, float my)
  {
  	// The shape itself is rotated around (mx, my) and the drawing angle follows by the same
  	// degree, so both stay in step.
  	super.rotate(degree, mx, my);
  	rotation += degree;
  }
  /**Gets the Degrees are rotated of the Sprite. So the rotation
   * of its Image. But does not change them in the Image (So the pixels).
   */
  public int getGraphicsRotation()
  {
  	return rotation;
  }
  /**Sets the Degrees are rotated of the Sprite. So the rotation
   * of its Image. But does not change them in the Image (So the pixels).
   */
  public void setGraphicsRotation(int degree)
  {
  	rotation = degree;
  }
	 /**Returns a copy of the imported Image with
   * editable alpha-values of the imported RGB-Colour
   */
  protected Image makeImgTranslucent(Image img, Color color,
    int alpha)
  {
    // Null input gives null rather than the unchanged Image.
    if (img == null || color == null)return null;
    Color fillColor;
    try
    {
      // Color throws for alpha outside 0 to 255; then the Image is returned unchanged.
      fillColor = new Color(color.getRed(), color.getGreen(),
                            color.getBlue(), alpha);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return img;
    }
    final int filling = fillColor.getRGB();

    ImageFilter filter = new RGBImageFilter()
    {
      // Alpha is forced to 255 on both sides of the compare, so only RGB decides which pixels
      // match the marker colour.
      public int markerRGB = color.getRGB() | 0xFF000000;

      public final int filterRGB(int x, int y, int rgb)
      {
        if ( (rgb | 0xFF000000) == markerRGB)
        {
          // Because filling has the same RGB as a matching pixel, the AND keeps those RGB bits and
          // leaves only the alpha of filling, never raising it above the pixel's own alpha.
          return filling & rgb; // Mask the alpha bits with the alpha of the fill colour
        }
        else
        {
          return rgb;
        }
      }
    };
    ImageProducer ip = new FilteredImageSource(img.getSource(), filter);
    // The result is a new lazily produced Image; the source Image is not modified.
    return Toolkit.getDefaultToolkit().createImage(ip);
  }
	public abstract Image getImage();
  /**Fills the empty spaces (which has the imported RGB-Colour)
   * in the image with half-miscible spaces
   * @param color The RGBColour-Colour which should become translucent
   * @param alpha - With witch Alpha-Value should the imported RGBColour
   * 	become
   *
   */
  abstract public void makeTranslucent(Color color, int alpha);
  /**Modifies the whole pixels to Half Translucent
   * @param alpha - With witch Alpha-Value should the imported RGBColour
   * 	become
   *
   */
  abstract public void makeTranslucent(int alpha);
  /**Fills the empty spaces (which has the imported RGB-Colour)
   * in the image with half-miscible spaces
   * @param color The RGBColour-Colour which should become translucent
   *
   */
  public void makeTranslucent(Color color)
  {
    // Alpha 0 makes every pixel of this colour fully transparent.
    makeTranslucent(color, 0);
  }
	public ShapePs getISShape() 
	{
		return this;
	}
}
