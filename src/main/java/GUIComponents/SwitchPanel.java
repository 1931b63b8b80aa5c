/*
 * A panel with a Switch button that shows one panel from its list at a time.
 */
package GUIComponents;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

public class SwitchPanel extends JPanel{

	private static final long serialVersionUID = 859272362057177693L;

	private ArrayList<JPanel> panel = null;
	
	private int nPanel = 0;
	
	public SwitchPanel() {
		panel = new ArrayList<JPanel>();
		JButton b = new JButton("Switch");
		b.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				switchPanel();
			}
		});
		add("West", b);
	}
	
	/**
	 * Shows the next panel in place of the one shown before; after the last panel the first one
	 * follows.
	 */
	public void switchPanel(){
		// Removing the panel at nPanel assumes it is the one showing. Before the first switch
		// nothing has been added, so the removal does nothing, and the first call shows index 1,
		// or index 0 when the list holds one panel.
		if(!panel.isEmpty()){
			remove(panel.get(nPanel));
			if(nPanel < panel.size()-1){
				nPanel++;
			}else{
				nPanel = 0;
			}
			add(panel.get(nPanel));
			validate();
			repaint();
		}
	}

	public ArrayList<JPanel> getPanel() {
		return panel;
	}

	public void setPanel(ArrayList<JPanel> panel) {
		this.panel = panel;
	}
}
