/*
 * A frame that shows one image in an ImagePanel, with a width slider below it and a height slider
 * on the left. Any slider change, and every previewImage call, passes the slider values to
 * setImageSize. That method does nothing here; subclasses override it to resize what they show.
 * previewImage ignores null and makes the frame visible on first use.
 */
package GUIComponents;

import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ImagePreview extends JFrame{
	
	private static final long serialVersionUID = -5618848737238385553L;
	
	protected ImagePanel imagePanel = null;
	/**
	 * Self reference so the anonymous listener reaches the overridable setImageSize.
	 */
	ImagePreview preview = this;
	JSlider widthSlider;
	JSlider heightSlider;

	public ImagePreview(int width, int height) {
		imagePanel = new ImagePanel(width,height);
		// Both run from 1 to 300 and start at 50.
		widthSlider = new JSlider(JSlider.HORIZONTAL,1,300,50);
		heightSlider = new JSlider(JSlider.VERTICAL,1,300,50);
		
		// One listener serves both sliders, so a move on either one sends the current width and
		// height together.
		ChangeListener cl = new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				preview.setImageSize(widthSlider.getValue(), heightSlider.getValue());
			}
		};
		
		widthSlider.addChangeListener(cl);
		widthSlider.setMinorTickSpacing(10);
		widthSlider.setMajorTickSpacing(50);
		widthSlider.setPaintTicks(true);
		widthSlider.setPaintLabels(true);
		heightSlider.addChangeListener(cl);
		heightSlider.setMinorTickSpacing(10);
		heightSlider.setMajorTickSpacing(50);
		heightSlider.setPaintTicks(true);
		heightSlider.setPaintLabels(true);
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(2,1));
		panel.add(new JLabel("Width :"));
		panel.add(widthSlider);
		
		JPanel panel2 = new JPanel();
		panel2.setLayout(new GridLayout(1,2));
		panel2.add(new JLabel("Height :"));
		panel2.add(heightSlider);
		
		add("South", panel);
		add("West", panel2);
		add(imagePanel);
		setSize(width,height);
		
		this.setImageSize(widthSlider.getValue(), heightSlider.getHeight());
	}
	
	/**
	 * Empty hook. The constructor calls it, so an override runs before its subclass's own field
	 * initialisers.
	 */
	protected void setImageSize(int width, int height){
	}
	
	public void previewImage(Image img){
		if(img != null){
			imagePanel.setImg(img);
			if(!isVisible()){
				setVisible(true);
			}
			repaint();
			// Reapplied after each new image so the current slider sizes reach it as well.
			this.setImageSize(widthSlider.getValue(), heightSlider.getValue());
		}
	}
	
	public void close(){
		if(isVisible()){
			this.setVisible(false);
		}
	}

	public ImagePanel getImagePanel() {
		return imagePanel;
	}

	public JSlider getWidthSlider() {
		return widthSlider;
	}

	public JSlider getHeightSlider() {
		return heightSlider;
	}
}
