/*
 * Steps through a directory of animation files, building each Animation on its first visit. After
 * every Last or Next step it hands the current animation to its preview frame. Stepping, caching
 * and wrapping come from ClickReader; this subclass supplies the decoding and the preview hook.
 */
package GUIComponents;

import BriveTro.Animation;

import java.awt.image.BufferedImage;
import java.io.File;

public class AnimationClickReader extends ClickReader<Animation>{

	private static final long serialVersionUID = 1547403216956845016L;
	
	private AnimationPreview preview = new AnimationPreview(500,500);
	
	public AnimationClickReader(String dir) {
		super(dir);
		preview = new AnimationPreview(300,300);
	}
	
	@Override
	protected Animation read(File file) {
		Animation animation = new Animation();
		// Frames load as buffered images with premultiplied ARGB pixels. A new Animation is always
		// returned, so no file here is ever treated as unreadable.
		animation.load(file.getPath(), Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB_PRE);
		
		return animation;
	}
	
	public void lastObject(){
		super.lastObject();
		if(getObject() != null && preview != null){
			preview.previewAnimation(getObject());
		}
	}
	public void nextObject(){
		super.nextObject();
		if(getObject() != null && preview != null){
			preview.previewAnimation(getObject());
		}
	}

	public AnimationPreview getPreview() {
		return preview;
	}

	public void setPreview(AnimationPreview preview) {
		this.preview = preview;
	}
	
	public void close(){
		preview.setVisible(false);
	}
}
