/*
 * Opens a frame showing a text file that cannot be edited. The constructor reads the file at the
 * given path line by line into a text area before showing the frame.
 */
package GUIComponents;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.JFrame;
import javax.swing.JTextArea;

public class InfoFrame extends JFrame{

	private static final long serialVersionUID = 7329320150068048165L;
	JTextArea text = null;
	public InfoFrame(int width, int height, String dir) {
		setSize(width,height);
		text = new JTextArea();
		read(dir);
		text.setEditable(false);
		add(text);
		setVisible(true);
	}
	
	public void read(String dir){
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(new File(dir)));
			String line = "";
			while(true){
				if((line = reader.readLine()) != null){
					text.append(line + "\n");
				}else{
					break;
				}
			}
			reader.close();
			repaint();
			validate();
		} catch (Exception e) {
			// A missing or unreadable file only prints a trace, leaving the area empty or partly
			// filled. A later call to read appends to what is already shown.
			e.printStackTrace();
		}
	}
}
