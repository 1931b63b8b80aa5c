package BriveTro;

/**
 * @Identifier: sprite6
 * This Class can be used to create animations of each TYPE.
 * For more Informations see:
 * @see ImagePs;
 * @see Loop
 *
 */
public class Animator extends Loop implements Runnable, Cloneable {
	private static final long serialVersionUID = 2285947532277293499L;
	
	protected boolean forward = true;
	/**
	 * Transient, so a deserialized Animator has no animation until setAnimation is called or the
	 * owning Animation links it.
	 */
	public transient Animation animation = null;
	
	public Animator(Animation animation) {
		this.animation = animation;
	}
	
	/**
	 * decides whether the animation steps forward (true) or backward (false).
	 * @return forward
	 */
	public boolean isForward(){
		return forward;
	}
	
	public void setForward(boolean forward) {
		this.forward = forward;
	}
	
	/**
	 * Moves the animation to its next tile if forward, otherwise to its previous tile.
	 */
	@Override
	protected void update() {
		// A null animation keeps the thread running but makes each cycle do nothing.
		if(animation != null) {
			if(forward) {
				animation.nextTile();
			} else {
				animation.lastTile();
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see BriveTro.Loop#clone()
	 */
	@Override
	public Animator clone() {
		try {
			final Animator tc = (Animator)super.clone();
			// Still points at the original animation; Animation.clone repoints it to the copy.
			tc.animation = animation;
			return tc;

		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public Animation getAnimation() {
		return animation;
	}
	
	public void setAnimation(Animation animation) {
		this.animation = animation;
	}
	/* (non-Javadoc)
	 * @see BriveTro.Loop#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		stop();
		animation = null;
		super.finalize();
	}
}
