/*
 * Swing panel that holds an optional image and paints it stretched over the panel's current size.
 * Setting an image asks for a repaint.
 */
package GUIComponents;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that paints its image over the whole panel.
 */
public class ImagePanel extends JPanel{

	private static final long serialVersionUID = -4630385929013526440L;
	
	private Image img = null;

	public ImagePanel(int width, int height) {
		setPreferredSize(new Dimension(width, height));
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if(img != null){
			// A null image skips the draw, so only the background from super.paintComponent shows.
			g.drawImage(img, 0, 0, getWidth(), getHeight(), null);
		}
	}

	public void setImg(Image img) {
		this.img = img;
		// The repaint makes a new image appear without waiting for some other paint.
		repaint();
	}
}
