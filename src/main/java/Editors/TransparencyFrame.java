/*
 * Builds a small control window for making a sprite see-through, with a preview window placed to
 * its right. Either constructor stores the sprite, fills a 300x300 preview and then calls
 * initFrame, which lays out three buttons. Two of the buttons each open a sub-window whose "Make
 * transparent" button calls makeTranslucent on the shared sprite and then redraws the shared
 * preview with the sprite's image. The sprite and preview fields are read by both inner frames at
 * click time, so setSprite or setPreview changes what later clicks act on. Finish gets no listener
 * here; callers reach it through getFinishB.
 */
package Editors;

import GUIComponents.AnimationPreview;
import GUIComponents.ImagePreview;

import BriveTro.Animation;
import BriveTro.ImagePs;
import BriveTro.Sprite;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransparencyFrame extends JFrame {
	private static final long serialVersionUID = -1019366954049214170L;
	/**
	 * Holds either an AnimationPreview or a plain ImagePreview; both inner frames redraw through
	 * it.
	 */
	ImagePreview preview = null;
	Sprite sprite = null;
	SpriteTransparentFrame sprFrame = null;
	ColorTransparentFrame colorFrame = null;
	JButton finishB = null;

	/**
	 * The preview field is assigned only after previewAnimation has been called on the animation
	 * preview.
	 */
	public TransparencyFrame(int width, int height, Animation animation) {
		this.sprite = animation;
		AnimationPreview pre = new AnimationPreview(300, 300);
		pre.previewAnimation(animation);
		preview = pre;
		initFrame(width, height);
	}

	public TransparencyFrame(int width, int height, ImagePs img) {
		this.sprite = img;
		preview = new ImagePreview(300, 300);
		preview.previewImage(sprite.getImage());
		initFrame(width, height);
	}

	/**
	 * Must run after preview is set, because the last step moves the preview window.
	 */
	private void initFrame(int width, int height) {
		JButton b1 = new JButton("Make Sprite transparent");
		b1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Each click opens a new window and the field keeps only the newest; earlier
				// windows stay open.
				sprFrame = new SpriteTransparentFrame(500, 500);
			}
		});
		JButton b2 = new JButton("Make Color transparent");
		b2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				colorFrame = new ColorTransparentFrame(500, 500);
			}
		});
		finishB = new JButton("Finish");
		setSize(width, height);
		setLayout(new GridLayout(3, 1));
		add(b1);
		add(b2);
		add(finishB);
		setVisible(true);
		validate();
		// Places the preview against this frame's right edge at the same height, e.g. a frame at
		// x=100 with width 400 puts it at x=500.
		preview.setLocation(getX() + getWidth(), getY());

	}

	public Sprite getSprite() {
		return sprite;
	}

	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}

	public JButton getFinishB() {
		return finishB;
	}

	public void setFinishB(JButton finishB) {
		this.finishB = finishB;
	}

	public ImagePreview getPreview() {
		return preview;
	}

	public void setPreview(ImagePreview preview) {
		this.preview = preview;
	}

	/**
	 * Offers one alpha slider from 0 to 255, starting at 255, that is applied to the whole sprite.
	 */
	private class SpriteTransparentFrame extends JFrame {
		private static final long serialVersionUID = -8919491489872603681L;
		JSlider alpha = null;

		public SpriteTransparentFrame(int width, int height) {
			setSize(width, height);
			alpha = new JSlider(JSlider.HORIZONTAL, 0, 255, 255);
			alpha.setMajorTickSpacing(20);
			alpha.setPaintLabels(true);
			alpha.setPaintTicks(true);

			JButton b = new JButton("Make transparent");
			b.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Applies the slider value, then redraws the preview so the result shows at
					// once.
					sprite.makeTranslucent(alpha.getValue());
					preview.previewImage(sprite.getImage());
				}
			});

			setLayout(new GridLayout(3, 1));
			add(new JLabel("Alpha-Value(Transparency)"));
			add(alpha);
			add(b);
			setVisible(true);

		}
	}

	private class ColorTransparentFrame extends JFrame {
		private static final long serialVersionUID = -8919491489872603681L;
		JSlider alpha = null;
		JSlider red = null;
		JSlider green = null;
		JSlider blue = null;

		public ColorTransparentFrame(int width, int height) {
			setSize(width, height);
			// Shared by all four sliders, this tints the alpha slider's background with the chosen
			// color at the chosen alpha; at alpha 0 it shows white instead.
			ChangeListener cl = new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					if (alpha.getValue() != 0) {
						alpha.setBackground(new Color(red.getValue(), green.getValue(), blue.getValue(), alpha.getValue()));
					} else {
						alpha.setBackground(Color.white);
					}
				}
			};
			alpha = new JSlider(JSlider.HORIZONTAL, 0, 255, 255);
			alpha.setMajorTickSpacing(20);
			alpha.setPaintLabels(true);
			alpha.setPaintTicks(true);
			alpha.addChangeListener(cl);
			red = new JSlider(JSlider.HORIZONTAL, 0, 255, 255);
			red.addChangeListener(cl);
			green = new JSlider(JSlider.HORIZONTAL, 0, 255, 255);
			green.addChangeListener(cl);
			blue = new JSlider(JSlider.HORIZONTAL, 0, 255, 255);
			blue.addChangeListener(cl);

			JButton b = new JButton("Make transparent");
			b.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// The RGB color is passed without alpha, and the alpha slider value is passed
					// separately.
					sprite.makeTranslucent(new Color(red.getValue(), green.getValue(), blue.getValue()), alpha.getValue());
					preview.previewImage(sprite.getImage());
				}
			});

			// Nine rows hold the four labels, the four sliders and the button.
			setLayout(new GridLayout(9, 1));
			add(new JLabel("Alpha-Value(Transparency)"));
			add(alpha);
			add(new JLabel("Red-Value"));
			add(red);
			add(new JLabel("Green-Value"));
			add(green);
			add(new JLabel("Blue-Value"));
			add(blue);
			add(b);
			setVisible(true);
			validate();
		}
	}
}
