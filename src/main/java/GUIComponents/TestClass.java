/*
 * Opens a 500 by 500 frame whose SwitchPanel flips between two ClickReaders over resource
 * directories; the first switch shows the second reader.
 */
package GUIComponents;

public class TestClass extends FrameAplication{

	public TestClass(int width, int height) {
		super(width, height);
		init();
		// Needed because the frame is already visible when init adds the panel.
		validate();
	}
	
	public static void main(String[] args) {
		new TestClass(500, 500);
	}
	
	public void init(){
		SwitchPanel panel = new SwitchPanel();
		panel.getPanel().add(new ClickReader<Object>("EditorRessource/Weapons"));
		panel.getPanel().add(new ClickReader<Object>("EditorRessource/ComboWeapons"));
		panel.switchPanel();
		
		add(panel);
	}
}
