/*
 * Sizes the frame, makes closing it end the program and shows it, all before a subclass
 * constructor adds content.
 */
package GUIComponents;

import javax.swing.JFrame;

public abstract class FrameAplication extends JFrame{

	private static final long serialVersionUID = 6546529861624948947L;

	public FrameAplication(int width, int height) {
		setSize(width, height);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
	}
}
