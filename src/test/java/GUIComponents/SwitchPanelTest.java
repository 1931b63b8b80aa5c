/*
 * Checks that the Switch button of TestClass toggles which of its two reader panels is showing,
 * starting with the second one.
 */
package GUIComponents;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SwitchPanelTest {

	@AfterEach
	void dispose() {
		Windows.disposeAll();
	}

	@Test
	void switchShowsEachReaderOfTestClassInTurn() {
		new TestClass(500, 500);
		List<JPanel> readers = Windows.find(SwitchPanel.class, null).getPanel();
		// The panel at index 1 is the one showing at start, and each Switch then swaps which one
		// shows.
		assertTrue(readers.get(1).isShowing());
		assertFalse(readers.get(0).isShowing());
		Windows.click("Switch");
		assertTrue(readers.get(0).isShowing());
		assertFalse(readers.get(1).isShowing());
		Windows.click("Switch");
		assertTrue(readers.get(1).isShowing());
	}
}
