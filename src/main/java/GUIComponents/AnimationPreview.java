/*
 * Shows an Animation in the inherited preview frame and keeps it moving. previewAnimation installs
 * the animation. One PreviewUpdater, created and started on the first call and pointed at each
 * later animation, copies the current frame into the image panel on every update while the frame
 * is visible. A sleep-time slider sits above the image, and the inherited size sliders also resize
 * the animation.
 */
package GUIComponents;

import BriveTro.Animation;
import BriveTro.Animator;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AnimationPreview extends ImagePreview{

	private static final long serialVersionUID = 2225963803527999504L;
	private AnimationPreview preview = this;
	private Animation animation = null;
	private PreviewUpdater updater;
	private JSlider sleep = null;
	
	public AnimationPreview(int prefWidth, int prefHeight) {
		super(prefWidth, prefHeight);
		sleep = new JSlider(JSlider.HORIZONTAL, 0,1000,50);
		sleep.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				// Until the first previewAnimation there is no animation and no updater, so slider
				// moves are ignored. After that, the updater and the animation's own animator both
				// get the same value.
				if(animation != null && animation.getAnimator() != null){
					updater.setSleepTime(sleep.getValue());
					animation.getAnimator().setSleepTime(sleep.getValue());
				}
			}
		});
		sleep.setMinorTickSpacing(50);
		sleep.setMajorTickSpacing(100);
		sleep.setPaintTicks(true);
		sleep.setPaintLabels(true);
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(2,1));
		panel.add(new JLabel("Sleeptime of the Animation :"));
		panel.add(sleep);
		
		add("North", panel);
		validate();
	}
	
	protected void setImageSize(int width, int height){
		super.setImageSize(width, height);
		if(animation != null){
			animation.setWidth(width);
			animation.setHeight(height);
		}
	}

	public void previewAnimation(Animation animation){
		this.animation = animation;
		// An animation that arrives without an animator gets one here, so the slider has something
		// to set.
		if(animation.getAnimator() == null){
			animation.setAnimator(new Animator(animation));
		}
		if(updater == null){
			updater = new PreviewUpdater(animation);
			updater.start();
		}else{
			updater.setAnimation(animation);
		}
		super.previewImage(animation.getImage());
	}
	
	public Animation getAnimation() {
		return animation;
	}
	
	private class PreviewUpdater extends Animator{
		
		private static final long serialVersionUID = -3205689199665828081L;

		public PreviewUpdater(Animation sprite) {
			super(sprite);
		}
		
		@Override
		protected void update(){
			super.update();
			if(animation != null && preview.isVisible()){
				imagePanel.setImg(animation.getImage());
			}
		}
		
	}
	
}
