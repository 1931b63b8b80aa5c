package AlneBex;

import LorbeZa.BoundsPs;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;

/**	The CamPs class is used to save and change the position of the draw-surface of a game.
 * It's like your window but it is connect to the real screen and your magnification (scale) is there, too, because if you can save the camera-state and load it later, it is necessary
 * This class is there to make a game run on different monitors in different resolutions:
 * If you set your cam-size fix (1000x1000) your game would run the same on all displays but you couldn't use any window-size you want - this may let your game look ugly:
 * That why you can set a cam-size, so that your game is scaled to a resolution you design for (1280x720 for example)
 * So if you want to set the CamPs-make-area to (1280x720) you can do this in the constructor so your graphics and all positions or sizes are scaled in this resolution.
 * For example you do set a position of (640x360), this point is now the middle of the screen, everything bigger than middle would be out of the screen.
 * So the class allows toolkits to write resolution-independence code, also called screen-independence. This way the size scales from the original setting
 * to the user's selected resolution and fullscreen settings. */
public class CamPs extends BoundsPs {
	//====================PROPETIES====================
	private static final long serialVersionUID = -5797568554935681107L;
	private BufferStrategy bufferStrategy;
	/**	The frame that is the reference for the directx-buffers.
	 * It is required to create graphics and other directx-commans with this object.
	 * Ot have to be visible before! */
	public Frame frame;
	
	
	//=====================CONSTRUCION=====================
	/**	Creates an uninitialized Camera.
	 * If you want to init the class at a later moment simply call init(Frame) with valid parameters.
	 * It is recommend to call init() as fast as possible.
	 * The construktor is here to create a basic object or save memory. */
	public CamPs() {
		//Nothing to do here.
	}
	/**	Creates an Camera and inits the directx-buffering.
	 * If you want to init the class at a later moment simply call init(Frame) with valid parameters.
	 * If the frame is not visible and ready yet an error message is printed and a uninitialized class is created.
	 * @param frame The frame that is the reference for the directx-buffers.
	 * It is required to create graphics and other directx-commans with this object.
	 * Ot have to be visible before! */
	public CamPs(Frame frame) {
		init(frame);
	}
	/**
	 * Needs a frame that is already visible, or no buffer strategy can be made; otherwise only an
	 * error is printed and bufferStrategy stays null, so show() and createGraphics() will throw.
	 * The cam size starts equal to the frame size, so both scales start at 1.
	 */
	public void init(Frame frame) {
		if(frame != null && frame.isVisible()) {
			this.frame = frame;
			setWidth(frame.getWidth());
			setHeight(frame.getHeight());
			try { createBuffers(); }
			catch (Exception e) { e.printStackTrace(); System.err.println("Buffers cannot be created in CamPs(init())"); }
			// Read back from the frame even if createBuffers failed; in that case this can be
			// null.
			bufferStrategy = frame.getBufferStrategy();
			// Blocks the calling thread for 5ms after the buffers are created and before the cam
			// is used.
			try { Thread.sleep(5); } catch (InterruptedException e) { e.printStackTrace(); } //5ms to make the buffers work; it's a bad workaround, but itz works ^^
		} else System.err.println("Frame in CamPs(init()) is not ready yet!");
	}
	
	
	
	//=====================METHODEN=====================
	private void createBuffers() throws Exception {
		//Use 3 or higher if you want more buffers
		frame.createBufferStrategy(2);
		//So i am not sure why, but it wont work without this sleep. So just let it be ^^
		Thread.sleep(2);
	}
	/** Makes the drawings on the current graphics-buffer visible. Call after all drawings are done.*/
	public void show() {
		// Shows what was drawn into the back buffer; with two buffers, drawing after this goes
		// into the other buffer.
		bufferStrategy.show();
	}
	/**	Returns the cam-buffer-image-graphics, translated, scaled and clipped to the cam.
	 * @return The draw-graphics of the current buffer. */
	public Graphics2D createGraphics() {
		// The transform below maps cam coordinates to frame pixels: a point (x+w, y+h) of the cam
		// lands at (w*sx, h*sy) on screen.
		Graphics2D g = (Graphics2D) bufferStrategy.getDrawGraphics();
		//Scale the surface to the cam's size
		float sx = getScaleX(), sy = getScaleY();
		//Remember to cast x and y to int!
		g.translate((int) -x * sx, (int) -y * sy); //(-) to get the starting-point in top-left
		//the game can be upscaled or downscaled from the user graphics settings.
		g.scale(sx, sy);
		//Remember to cast x,y,width,height to int!
		g.setClip((int) x,(int) y,(int) width,(int) height);
		// The caller owns this Graphics2D and should dispose it when drawing is done.
		return g;
	}
	/**	Returns the x-scale-factor of the created graphics.
	 * @return The to-screen size (zoom) of the x - axis. */
	public float getScaleX() { return frame.getWidth() / width; }
	/**	Returns the y-scale-factor of the created graphics.
	 * @return The to-screen size (zoom) of the y - axis. */
	public float getScaleY() { return frame.getHeight() / height; }
	/**
	 * Clears the cam area in world coordinates, because the graphics are already translated and
	 * scaled.
	 */
	public void repaint() {
		Graphics2D g = createGraphics();
		g.clearRect((int) x,(int) y,(int) width,(int) height);
		g.dispose();
	}
}
