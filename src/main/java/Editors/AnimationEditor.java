/*
 * Guides the user from a chosen image to a saved animation. An image reader comes first, and this
 * frame is only built and shown once an image is picked. Its sliders set the column and row
 * counts. Refresh cuts the image into an animation and previews it. Finished hands the animation
 * to a transparency frame, whose finish button opens a save dialog. The fields image and animation
 * are shared by all these listeners, so their order matters: no image means no frame, and no
 * refresh means Finished does nothing.
 */
package Editors;

import GUIComponents.AnimationPreview;
import GUIComponents.ImageReader;
import GUIComponents.SaveFrame;

import BriveTro.Animation;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AnimationEditor extends JFrame {
	private static final long serialVersionUID = 3179750957528607987L;

	/**
	 * This holds the outer frame, because inside the anonymous listeners "this" is the listener.
	 */
	AnimationEditor frame;

	AnimationPreview preview = null;
	Image image = null;
	Animation animation = null;
	
	JLabel xlabel;
	JLabel ylabel;
	JSlider xtiles;
	JSlider ytiles;
	
	
	
	private ImageReader reader = null;
	
	public AnimationEditor(int width, int height) {
		frame = this;
		reader = new ImageReader(500,100);
		reader.addFinishedButton(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Pressing finished before an image is loaded leaves the reader open and does
				// nothing else.
				if (reader.getInputImg() == null)
					return;
				reader.close();
				image = reader.getInputImg();
				reader = null;
				// The sliders and buttons are only built here, after the image field is set.
				frame.init();
			}
		});
	}
	
	private void init() {
		setSize(500,500);
		preview = new AnimationPreview(400,400);
		
		// X Tiles
		xtiles = new JSlider(JSlider.HORIZONTAL,1,30,1);
		xlabel = new JLabel("Columns (X-Tiles): "+xtiles.getValue());
		
		xtiles.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				xlabel.setText("Columns: "+xtiles.getValue());
			}
		});
		
		// Y Tiles
		ytiles = new JSlider(JSlider.HORIZONTAL,1,30,1);
		ylabel = new JLabel("Rows (Y-Tiles) : "+ytiles.getValue());
		
		ytiles.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				ylabel.setText("Rows: "+ytiles.getValue());
			}
		});
		
		// REFRESH
		JButton b2 = new JButton("Refresh Animation");
		b2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The animation is created and handed to the preview only on the first refresh.
				// Later refreshes reload the same object with the current slider values, so the
				// preview keeps showing it.
				if(animation == null) {
					animation = new Animation();
					preview.previewAnimation(animation);
				}
				animation.load(xtiles.getValue(), ytiles.getValue(), image, Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB_PRE);
				preview.previewImage(animation.getImage());
				// This places the preview just to the right of the editor window.
				preview.setLocation(frame.getX()+frame.getWidth(), 0);
			}
		});
		
		
		// FINISHED
		JButton b3 = new JButton("Finished");
		b3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Finished is ignored until Refresh has been pressed at least once.
				if(animation == null)
					return;
				frame.close();
				
				TransparencyFrame trans = new TransparencyFrame(500,500,animation);
				trans.getFinishB().addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e) {
						SaveFrame save = new SaveFrame(500,100);
						save.getButton().addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								// The animation is written as a folder of tile images named after
								// the text entered in the save dialog.
								// The dialog stays open if the animation could not be written.
								if(FileWriter.write(animation, "EditorRessource/Animations/"+save.getTextField().getText()))
									save.setVisible(false);
							}	
						});
					}
				});
			}
		});
		
		
		// The grid has six rows, one for each component added below, in this order.
		setLayout(new GridLayout(6,1));
		
		add(xlabel);
		add(xtiles);
		add(ylabel);
		add(ytiles);
		add(b2);
		add(b3);
		setVisible(true);
	}
	
	public void close() {
		preview.close();
		setVisible(false);
	}
	
}
