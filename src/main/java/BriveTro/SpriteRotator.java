/*
 * Rotates the pixels of image wrappers and animation tiles by whole degrees. The rotate methods
 * turn each image inside its own canvas, so its size stays the same and anything turned past the
 * edges is cut off. The rotateSuited methods build a larger canvas that fits the turned image,
 * then rescale and shift the wrapper so its logical bounds match.
 */
package BriveTro;

import LorbeZa.BoundsPs;
import LorbeZa.RectanglePs;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;

public final class SpriteRotator 
{
	public static void rotate(int degree, ImagePs img)
	{
    if(img != null)
    {
    	Image imgC = img.getImage();
    	// imgI is taken from imgC before imgC is cleared; drawing it back rotated relies on imgI
    	// still holding the old pixels.
    	Image imgI = ImageCreator.toBufferedImage(imgC, img.getTransparency());
    	
      Graphics2D g = (Graphics2D)imgC.getGraphics();
      // With the Src composite the transparent fill replaces every pixel, alpha included, instead
      // of blending over it.
      g.setComposite(AlphaComposite.Src);
      g.setColor(new Color(0,0,0,0));
      g.fillRect(0,0,imgC.getWidth(null),imgC.getHeight(null));
      g.rotate(Math.toRadians(degree), 
      		imgC.getWidth(null)/2, 
      		imgC.getHeight(null)/2);
      g.drawImage(imgI, 0,0,null);
      g.dispose();
    }
	}
	public static void rotate(int degree, Animation animation)
	{
		Image[] tiles = animation.getTiles();
    
    if(tiles != null)
    {
    	for(Image img : tiles)
    	{
    		Image imgI = ImageCreator.toBufferedImage(img, animation.getTransparency());
        Graphics2D g = (Graphics2D)img.getGraphics();
        g.setComposite(AlphaComposite.Src);
        g.setColor(new Color(0,0,0,0));
        g.fillRect(0,0,img.getWidth(null),img.getHeight(null));
        g.rotate(Math.toRadians(degree), 
        		img.getWidth(null)/2, 
        		img.getHeight(null)/2);
        g.drawImage(imgI, 0,0,null);
        g.dispose();
    	}
    }
	}
	public static void rotateSuited(int degree, ImagePs img)
	{
    // Any multiple of 360, including 0 and -360, leaves the image as it is.
    if(img != null && degree % 360 != 0)
    { 
    	Image imgC = img.getImage();
      
      RectanglePs rect = new RectanglePs(0f,0f,imgC.getWidth(null),imgC.getHeight(null));
      rect.rotate(degree);
    	BoundsPs bounds = rect.getBounds();
      
    	// Scale factors from old to new canvas size: a 100-pixel-wide image whose turned bounds
    	// are 150 wide gives fx 1.5, so a logical width of 40 becomes 60.
    	float fx = ((bounds.getWidth()/imgC.getWidth(null)));
    	float fy = ((bounds.getHeight()/imgC.getHeight(null)));
        
      img.createImg((int)bounds.getWidth(),(int)bounds.getHeight(),img.getTransparency());
      // Centres the old image on the new canvas: with a 150-wide canvas and a 100-wide image,
      // drawX is 75 - 50 = 25.
      int drawX = (int)(bounds.getWidth()/2 - imgC.getWidth(null)/2);
    	int drawY = (int)(bounds.getHeight()/2 - imgC.getHeight(null)/2);
    	Graphics2D g = img.createGraphics();
    	g.setComposite(AlphaComposite.Src);
    	g.rotate(Math.toRadians(degree), bounds.getWidth()/2,
    			bounds.getHeight()/2);
      g.drawImage(imgC, drawX, drawY, null);
      g.dispose();
      
      img.setWidth(img.getWidth() * fx);
      img.setHeight(img.getHeight() * fy);
      img.setX(bounds.getX() + img.getX());
      img.setY(bounds.getY() + img.getY());
    }
  }
	public static void rotateSuited(int degree, Animation animation)
	{
		if(animation != null && degree % 360 != 0)
    {
			Image[] tiles = animation.getTiles();
			ImagePs image = null;
      
    	for(int n=0;n < tiles.length;n++)
			{
				// Each tile gets a temporary wrapper of the matching kind, sized to the animation
				// so the scaled size comes out in the animation's units.
				if(animation.getImageType() == Animation.TYPE_VOLATILE_IMG)
				image = new VolatileImagePs(tiles[n], animation.getTransparency());
				else
				image = new BufferedImagePs(tiles[n], animation.getTransparency());
					
        image.setRect(0f,0f,animation.getWidth(),animation.getHeight());
				SpriteRotator.rotateSuited(degree, image);
				tiles[n] = image.getImage();
      }
      
      // The tiles are taken to share one size, so the last wrapper sets the animation size; with
      // no tiles, image stays null and the size is unchanged.
      if(image != null)
      {
      	animation.setWidth(image.getWidth());
      	animation.setHeight(image.getHeight());
      }
    }
	}
}
