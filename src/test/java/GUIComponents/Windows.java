/*
 * Finds showing Swing components in the open windows, clicks buttons by their text and samples a
 * component's painted colour. A failed search throws AssertionError and does not return null.
 */
package GUIComponents;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * Finds the components of the showing windows, the newest window first.
 */
public final class Windows {

	public static <T extends Component> T find(Class<T> type, String text) {
		Window[] windows = Window.getWindows();
		for (int n = windows.length - 1; n >= 0; n--) {
			// Hidden windows are skipped even if they still hold the component.
			T t = windows[n].isShowing() ? find(windows[n], type, text) : null;
			if (t != null)
				return t;
		}
		throw new AssertionError("no showing " + type.getSimpleName() + " " + text);
	}

	public static JButton button(String text) {
		return find(JButton.class, text);
	}

	public static void click(String text) {
		button(text).doClick();
	}

	/** The colour that the component paints in its centre, painted without Swing's shared back buffer. */
	public static int centrePixel(Component c) {
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
		// printAll paints into a fresh image of the component's size, so the pixel reflects only
		// this component. Both sides must be greater than zero, or BufferedImage throws.
		c.printAll(img.createGraphics());
		return img.getRGB(c.getWidth() / 2, c.getHeight() / 2);
	}

	public static void disposeAll() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	private static <T extends Component> T find(Component c, Class<T> type, String text) {
		// A non-null text is compared through AbstractButton, so text may only be given when
		// searching for a button type; a null text matches any component of the type.
		if (type.isInstance(c) && c.isShowing()
				&& (text == null || text.equals(((AbstractButton) c).getText())))
			return type.cast(c);
		// The search is depth-first and returns the first match in child order.
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T t = find(child, type, text);
				if (t != null)
					return t;
			}
		return null;
	}
}
