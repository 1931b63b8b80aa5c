/*
 * Shows an image click reader over the "Chars/" folder inside a plain 500 by 500 application
 * frame.
 */
package Editors;

import GUIComponents.FrameAplication;
import GUIComponents.ImageClickReader;

public class TestClass {
	AnimationEditor ie;
	
	public static void main(String[] args) {
		new TestClass().start();
	}
	
	public void start() {
		FramePs fr = new FramePs(500,500);
		fr.add(new ImageClickReader("Chars/"));
		fr.validate();
	}
	/**
	 * Only passes the size on to FrameAplication.
	 */
	class FramePs extends FrameAplication {
		private static final long serialVersionUID = -5353879944381209367L;

		public FramePs(int width, int height) {
			super(width, height);
		}
	}
}
