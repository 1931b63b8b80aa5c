/*
 * A panel with Last and Next buttons around a label that steps through the files of one directory.
 * Each file becomes a T on its first visit and is cached in a slot parallel to the file list.
 * Steps wrap at both ends, and a file that fails to load is blanked so later steps pass over it.
 * Subclasses replace read(File) and extend the step methods to act on the new current object.
 */
package GUIComponents;

import RalvoRa.Serializator;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClickReader<T> extends JPanel{

	private static final long serialVersionUID = -3849769302944452239L;
	
	protected JLabel objectLabel = null;
	protected JPanel panel = null;
	protected File[] files = null;
	protected Object[] objects = null;
	protected int nObject = 0;
	
	public ClickReader(String dir) {
		objectLabel = new JLabel("Nothing ...");
		files = new File(dir).listFiles();
		if(files != null){
			objects = new Object[files.length];
		}else{
			System.err.println("ClickReader cannot read the Directory!");
		}

		JButton next = new JButton("Next");
		next.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				nextObject();
			}
		});
		JButton last = new JButton("Last");
		last.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				lastObject();
			}
		});
		panel = new JPanel();
		panel.add(objectLabel);
		setLayout(new GridLayout(3,1));
		add(last);
		add(panel);
		add(next);
	}
	
	/**
	 * Callers have already moved nObject, so n equals it and only the wrap matters. With three
	 * files, Next from 2 gives 3 and wraps to 0, and Last from 0 gives -1 and wraps to 2. False
	 * means a blanked or failed file, which tells the caller to step again.
	 */
	protected boolean read(int n){
		if(files != null && objects != null && files.length != 0){
			if(n > files.length-1){
				nObject = 0;
			}
			if(n < 0){
				nObject = files.length-1;
			}
			if(files[nObject] == null){
				return false;
			}
			if(objects[nObject] == null){
				T t = read(files[nObject]);
				if(t == null){
					files[nObject] = null;
					return false;
				}
				objects[nObject] = t;
			}
			objectLabel.setText(files[nObject].getName());
		}
		return true;
	}
	
	@SuppressWarnings("unchecked")
	protected T read(File file){
		try {
			// Reads the file at the current position. Any failure prints the trace and yields
			// null.
			return (T) Serializator.deserializeObject(files[nObject].getPath());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void nextObject(){
		// At most files.length steps, so a directory of only unreadable files cannot loop forever;
		// an unreadable directory has no files to step through.
		for(int n = 0; files != null && n < files.length; n++){
			if(read(++nObject)){
				break;
			}
		}
	}
	public void lastObject(){
		for(int n = 0; files != null && n < files.length; n++){
			if(read(--nObject)){
				break;
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public T getObject(){
		try {
			// Returns null before the first step, since slot 0 is only read once the reader wraps
			// back to it. It also returns null when the directory could not be listed.
			return (T) objects[nObject];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public Object[] getObjects() {
		return objects;
	}
}
