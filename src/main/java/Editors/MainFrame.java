package Editors;

import GUIComponents.FrameAplication;
import GUIComponents.InfoFrame;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class MainFrame extends FrameAplication {
	private static final long serialVersionUID = 6719664620105652182L;
	
	
	static MainFrame mf = null;
	
	public static void main(String[] args) {
		// The instance is kept in a static field; init runs after construction so the window
		// exists before its buttons are laid out.
		mf = new MainFrame(500,500);
		
		mf.init();
	}

	public MainFrame(int width, int height) {
		super(width, height);
	}
	
	private void init() {
		// Three by two grid for the five buttons, filled row by row in the order they are added
		// below.
		this.setLayout(new GridLayout(3, 2));
		
		// ANIMATION BUTTON
		JButton b2 = new JButton("New Animation");
		b2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				AnimationEditor ae = new AnimationEditor(500,100);
				ae.setTitle("Make Your Animation");
			}
		});
		
		// WEAPON BUTTON
		JButton b3 = new JButton("New Spell");
		b3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				WeaponEditor we = new WeaponEditor(400,700);
				we.setTitle("Create your own Spell");
			}
		});
		
		// TEST BUTTON
		JButton b4 = new JButton("Test Spells");
		b4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The same test window serves both single and combo weapons; only the folder it
				// loads from differs.
				new WeaponTest("EditorRessource/Weapons");
			}
		});
		
		// TEST COMBO BUTTON
		JButton b5 = new JButton("Test ComboSpells");
		b5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				new WeaponTest("EditorRessource/ComboWeapons");
			}
		});
		
		
		// IMAGE BUTTON
		JButton b6 = new JButton("New Image");
		b6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				new ImageEditor();
			}
		});
		
		
		InfoFrame info = new InfoFrame(400,600,"EditorRessource/FrameItems/tutMain.txt");
		// The tutorial window is placed beside the main window, using its position at this moment.
		info.setLocation(getX()+getWidth(), 0);
		
		add(b4);
		add(b5);
		add(b3);
		add(b2);
		add(b6);
		
		// Buttons are added after the frame is built, so the layout has to be recomputed.
		validate();
	}
}
