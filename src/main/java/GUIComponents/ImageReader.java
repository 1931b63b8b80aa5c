package GUIComponents;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * ImageReader
 * Lets you Read a Image from a File. A Preview-frame is shown.
 *
 */
public class ImageReader extends JFrame{
	
	private static final long serialVersionUID = -6977720962036486850L;
	
	private JTextField dirField = null;
	private JLabel label = null;
	private Image inputImg = null;
	private ImagePreview preview = null;
	
	
	/**
	 * The preview frame is placed to the right of this frame, using its size as set just before.
	 */
	public ImageReader(int width, int height) {
		setSize(width,height);
		preview = new ImagePreview(400,400);
		preview.setLocation(getX()+getWidth(), getY());
		dirField = new JTextField();
		label = new JLabel("Nothing is loaded...");
		JButton b = new JButton("Read Directory");
		b.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent ae) {
				read();
			}
		});
		
		setLayout(new GridLayout(3,1));
		add(dirField);
		add(b);
		add(label);
		setVisible(true);
	}
	
	private void read() {
		try {
			// Any error, such as a missing file, counts the same as an image that could not be
			// decoded.
			inputImg = ImageIO.read(new File(dirField.getText()));
		} catch (Exception e) {
			inputImg = null;
		}
		if(inputImg == null){
			label.setText("Nothing Loaded...");
			preview.close();
		}else{
			label.setText("Image loaded");
			preview.previewImage(inputImg);
		}
	}
	
	/**
	 * addFinishedButton
	 * Use this after creating a new instance.
	 * @param al Actionlistener, which is called after pressing a new Button "finished"
	 */
	public void addFinishedButton(ActionListener al){
		JButton finishedButton = new JButton("Finished");
		finishedButton.addActionListener(al);
		// Adds a fourth row to the 3x1 grid to make room for the Finished button.
		setLayout(new GridLayout(4,1));
		add(finishedButton);
		validate();
	}
	
	/**
	 * getInputImg
	 * @return inputImage, which was read from the filePath
	 */
	public Image getInputImg() {
		return inputImg;
	}
	/**
	 * 
	 * close
	 * Closes each Frame of this instance.
	 */
	public void close(){
		preview.setVisible(false);
		setVisible(false);
	}
}
