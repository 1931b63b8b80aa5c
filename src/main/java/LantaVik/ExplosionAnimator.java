/*
 * Animator that plays its animation once: after the base update, each update counts one shown tile
 * and stops once the count reaches the animation's tile count.
 */
package LantaVik;

import BriveTro.Animation;
import BriveTro.Animator;

public class ExplosionAnimator extends Animator{

	private static final long serialVersionUID = -5863892549848165889L;
	
	private int seenTiles = 0;

	public ExplosionAnimator(Animation animation) {
		super(animation);
	}
	
	@Override
	public void update(){
		super.update();

		if (animation != null)
		{
			seenTiles++;
			if (seenTiles>= animation.getTiles().length){
				stop();
			}
		}
	}
	
	public int getSeenTiles() {
		return seenTiles;
	}

	public void setSeenTiles(int seenTiles) {
		this.seenTiles = seenTiles;
	}
}
