package Editors;

import GUIComponents.ImageReader;
import GUIComponents.SaveFrame;

import BriveTro.BufferedImagePs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

public class ImageEditor {
	private static final long serialVersionUID = -3953487900534078813L;
	
	ImageReader reader = null;
	TransparencyFrame frame = null;
	
	ImageEditor imageEditor = null;
	
	public ImageEditor() {
		imageEditor = this;
		reader = new ImageReader(500,100);
		// Nothing happens until an image has been read; the reader is closed before the next frame
		// opens.
		reader.addFinishedButton(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (reader.getInputImg() == null)
					return;
				reader.close();
				
				// The chosen image is wrapped in a sprite so the transparency frame can edit it
				// before saving.
				frame = new TransparencyFrame(500,500,new BufferedImagePs(reader.getInputImg(), BufferedImage.TYPE_INT_ARGB_PRE));
				frame.getFinishB().addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e) {
						SaveFrame save = new SaveFrame(500,100);
						save.getButton().addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								// The saved file is the sprite image after editing in the
								// transparency frame, not the raw input image.
								// The dialog stays open if the image could not be written.
								if (FileWriter.write(frame.getSprite().getImage(), "EditorRessource/Images/"+save.getTextField().getText()))
									save.setVisible(false);
							}	
						});
					}
				});
			}
		});
	}
	
}
