package GUIComponents;

/**
 * ImagePanel that shows the image of a chosen sprite.
 */
public class SpritePanel extends ImagePanel{

	private static final long serialVersionUID = 7802215366140962389L;

	public SpritePanel() {
		// A 100 by 100 square; any image is stretched to fill it.
		super(100, 100);
	}
}
