/*
 * Records weapon actions by mouse clicks over a background picture. A first click picks a distance
 * as a fraction of the panel width. A second click picks a vector from that point at the vertical
 * middle. Together they become one action added to the current component. Red lines in paint
 * follow the mouse, show a pending distance, and show every stored action.
 */
package Editors;

import GUIComponents.ImagePanel;

import BelraVel.VectorPs;

import BriveTro.BufferedImagePs;

import ValreVio.WeaponAction;
import ValreVio.WeaponComponent;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

public class MousePanel extends ImagePanel {
	private static final long serialVersionUID = -5969469522976993922L;

	private WeaponComponent weaponComp = null;
	private MousePanel panel = null;
	
	/**
	 * A value of -1 means no distance is chosen yet. Otherwise this is the first click's x as a
	 * fraction of the width.
	 */
	private float distanceFactor = -1;
	/**
	 * The distance that the full panel width stands for.
	 */
	private float absoluteDistance = 400;
	
	private int mouseX;
	private int mouseY;
	
	public MousePanel(int width, int height) {
		super(width, height);
		panel = this;
		
		BufferedImagePs i = new BufferedImagePs("EditorRessource/FrameItems/ComboBackground.gif", BufferedImage.TYPE_INT_RGB);
		if (i.getImage() != null)
			this.setImg(i.getImage());
		
		addMouseMotionListener(new MouseMotionListener() {
			public void mouseDragged(MouseEvent e) {
				mouseX = e.getX();
				mouseY = e.getY();
				panel.repaint();
			}

			public void mouseMoved(MouseEvent e) {
				mouseX = e.getX();
				mouseY = e.getY();
				panel.repaint();
			}	
		});
		addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent event) {
				if (distanceFactor < 0) {
					// For example, a click at x 250 on a 500-wide panel gives 0.5. A click at x 0
					// gives 0, which still counts as chosen.
					distanceFactor = (float)mouseX/getWidth();
				} else {
					// The component is created on demand with no weapon. ComboEditor sets the
					// weapon when it stores it.
					if (weaponComp == null)
						weaponComp = new WeaponComponent(null);
					float d = distanceFactor*absoluteDistance;
					// With factor 0.5, absoluteDistance 400, width 500 and height 200, a click at
					// (300,50) gives distance 200 and vector (50,-50).
					weaponComp.add(new WeaponAction(d, new VectorPs(mouseX-distanceFactor*getWidth(),mouseY-panel.getHeight()/2)));
					distanceFactor = -1;
				}
				repaint();
			}
			public void mouseEntered(MouseEvent event) {}
			public void mouseExited(MouseEvent event) {}
			public void mousePressed(MouseEvent event) {}
			public void mouseReleased(MouseEvent event) {}
		});
	}
	
	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(Color.red);
		// A factor of exactly 0 is drawn as if no distance were chosen yet.
		if (distanceFactor > 0) {
			g.drawLine((int)(distanceFactor * getWidth()), getHeight()/2, mouseX, mouseY);  
			g.drawLine((int)(distanceFactor * getWidth()), 0, (int)(distanceFactor * getWidth()), getHeight());
		} else {
			g.drawLine(mouseX, 0, mouseX, getHeight());
		}
		
		if (weaponComp == null)
			return;
		for (WeaponAction action: weaponComp) {
			// This maps the stored distance back to pixels: 200/400*500 gives 250.
			int d = (int)(action.getDistance()/absoluteDistance*getWidth());
			g.drawLine(d, getHeight()/2, (int)(action.getWVector().getX()+d), (int)action.getWVector().getY()+getHeight()/2);
			g.drawLine(d, 0, d, getHeight());
		}
		
		
		
	}

	public float getAbsoluteDistance() {
		return absoluteDistance;
	}
	public void setAbsoluteDistance(float absoluteDistance) {
		this.absoluteDistance = absoluteDistance;
	}
	public WeaponComponent getWeaponComp() {
		return weaponComp;
	}
	public void setWeaponComp(WeaponComponent weaponComp) {
		this.weaponComp = weaponComp;
		repaint();
	}	
	
}
