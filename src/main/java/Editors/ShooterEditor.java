/*
 * Opens a window with a vertical list of sprite entries, an ammo panel and a button. The button
 * copies the selected sprite's image into the ammo panel.
 */
package Editors;

import GUIComponents.ScrollChooser;
import GUIComponents.SpritePanel;

import BriveTro.BufferedImagePs;
import BriveTro.Sprite;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;

public class ShooterEditor extends JFrame {
	/**
	 * The single instance is built when the class loads. main only lays it out and shows it.
	 */
	final static ShooterEditor SE = new ShooterEditor();
	ScrollChooser<Sprite> sprites = null;
	SpritePanel ammoPanel = null;
	
	private static final long serialVersionUID = 3361294820730506173L;
	
	public static void main(String[] args) {
		SE.init();
		
	}
	
	public void init() {
		initFrame();
		initComponents();
		validate();
	}
	
	public void initFrame() {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(800, 800);
		setVisible(true);
	}
	
	public void initComponents() {
		// Fixed path relative to the working folder; if the file is missing the list is filled with
		// whatever image the sprite holds.
		BufferedImagePs bg = new BufferedImagePs("Sprites/Animals/pig.png", BufferedImage.TYPE_INT_ARGB);
		sprites = new ScrollChooser<Sprite>();
		sprites.setHorizontal(false);
		// Fills the list with 21 identical entries of the same image, all named "Sinnlos".
		for (int n = 0; n < 21; n++)
			sprites.add(bg,"Sinnlos",bg.getImage());
		this.add(sprites);
		
		
		// Three columns: the sprite list, the ammo panel and the button.
		this.setLayout(new GridLayout(1, 3));
		ammoPanel  = new SpritePanel();
		ammoPanel.setPreferredSize(new Dimension(100,100));
		this.add(ammoPanel);
		
		JButton button1 = new JButton("Set Selected Ammo.");
		button1.addActionListener(new AmmoButtonListener());
		this.add(button1);
	}
	
	protected class AmmoButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			Sprite spr = sprites.getSelected();
			// With nothing selected, the ammo panel keeps its image.
			if (spr != null) {
				ammoPanel.setImg(spr.getImage());
			}
			SE.repaint();
		}
	}
	
}
