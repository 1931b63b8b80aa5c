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
	 * The index runs from 0 up to panel.size(), so it takes size+1 values before wrapping to 0.
	 */
	public void switchPanel(){
		if(!panel.isEmpty()){
			if(nPanel < panel.size()){
				nPanel++;
			}else{
				nPanel = 0;
			}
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
