package GUIComponents;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageClickReader extends ClickReader<Image>{
	
	private ImagePreview preview = null;
	private static final long serialVersionUID = -4302061214646221688L;
	
	public ImageClickReader(String dir) {
		super(dir);
	}
	
	/**
	 * Besides decoding, this opens a shared 500x500 preview on the first read; nextObject and
	 * lastObject show the current image there at every step.
	 */
	@Override
	protected Image read(File file) {
		
		Image image;
		try {
			image = ImageIO.read(file);
		} catch (IOException e) {
			// A null result makes ClickReader mark this file as unreadable and skip it from then
			// on.
			return null;
		}
		if(preview == null){
			preview = new ImagePreview(500,500);
		}
		
		return image;
	}
	
	public void lastObject(){
		super.lastObject();
		if(preview != null){
			preview.previewImage(getObject());
		}
	}
	public void nextObject(){
		super.nextObject();
		if(preview != null){
			preview.previewImage(getObject());
		}
	}
}
