package GUIComponents;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Asks for a name; the caller adds the listener that saves to the button and hides the frame.
 */
public class SaveFrame extends JFrame{

	private static final long serialVersionUID = -1466398284387316409L;
	
	private JTextField textField = null;
	private JButton button = null;

	/**
	 * The frame shows itself on construction; callers need not call setVisible.
	 */
	public SaveFrame(int width, int height) {
		setTitle("Save as ...");
		setSize(width, height);
		textField = new JTextField();
		button = new JButton("Save");
		// Two equal rows: the name field above the Save button.
		setLayout(new GridLayout(2,1));
		add(textField);
		add(button);
		setVisible(true);
	}

	public JTextField getTextField() {
		return textField;
	}

	public JButton getButton() {
		return button;
	}
}
