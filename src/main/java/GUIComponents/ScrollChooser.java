/*
 * A scrolling list of toggle buttons, one per added item, with at most one selected through a
 * shared ButtonGroup. Items, buttons and the panel's children are kept in insertion order, so the
 * position of the selected button in the group is also the index of its item. removeSelected and
 * getSelectedN find that position by walking the group. The grid starts at 6 by 1 and gains one
 * column, or one row when horizontal, for each item after the first.
 */
package GUIComponents;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

public class ScrollChooser<T> extends JScrollPane{
	
	private boolean horizontal = false;
	private static final long serialVersionUID = 6325893830343222386L;
	private JPanel panel = new JPanel();
	/**
	 * Items by button position. This list must stay in step with buttons and with the panel's
	 * children.
	 */
	private ArrayList<T> components = new ArrayList<T>();
	private ButtonGroup buttongroup = new ButtonGroup();
	private GridLayout gridlayout = new GridLayout(6,1);
	private ArrayList<JToggleButton> buttons = new ArrayList<JToggleButton>();
	private ActionListener al = null;
	
	public ScrollChooser() {
		panel.setLayout(gridlayout);
		setViewportView(panel);
	}
	
	public void addNotify(){
		super.addNotify();
		this.validate();
	}
	public void add(T t, String name, Image image){
		if(t != null){
			// The first item fits the initial grid, so only later items widen it; after three
			// items a non-horizontal chooser has three columns.
			if(!components.isEmpty()){
				if(!horizontal){
					gridlayout.setColumns(gridlayout.getColumns()+1);
				}else{
					gridlayout.setRows(gridlayout.getRows()+1);
				}
			}
			components.add(t);
			JToggleButton button = new JToggleButton(name);
			if(image != null){
				button.setIcon(new ImageIcon(image));
			}
			buttons.add(button);
			buttongroup.add(button);
			if(al != null){
				button.addActionListener(al);
			}
			panel.add(button);
		}
		this.validate();
	}
	public void removeSelected(){
		if(components.size()>0){
			int n = 0;
			// n counts buttons in the group's order, which follows insertion order, so the same n
			// removes the item, the panel child and the list entry.
			Enumeration<AbstractButton> e = buttongroup.getElements();
			while(e.hasMoreElements()){
				AbstractButton b = e.nextElement();
				if(b.isSelected()){
					buttongroup.remove(b);
					components.remove(n);
					panel.remove(n);
					buttons.remove(n);
					if(!horizontal){
						gridlayout.setColumns(gridlayout.getColumns()-1);
					}else{
						gridlayout.setRows(gridlayout.getRows()-1);
					}
					validate();
					break;
				}
				n++;
			}
		}
	}
	public T get(int n){
		return components.get(n);
	}
	/**
	 * Returns null when nothing is selected or the chooser is empty.
	 */
	public T getSelected(){
		Integer n = this.getSelectedN();
		if(n != null){
			return this.get(n);
		}else{
			return null;
		}
	}
	public Integer getSelectedN(){
		if(components.size()>0){
			int n = 0;
			Enumeration<AbstractButton> e = buttongroup.getElements();
			while(e.hasMoreElements()){
				AbstractButton b = e.nextElement();
				if(b.isSelected()){
					return n;
				}
				n++;
			}
		}
		return null;
	}
	/**
	 * Sets a new layout on the panel, and keeps the action listener for buttons added later.
	 */
	public void clear() {
		panel.removeAll();
		buttongroup = new ButtonGroup();
		components.clear();
		if(!horizontal){
			gridlayout = new GridLayout(6,1);
		}else{
			gridlayout = new GridLayout(1, 6);
		}
		panel.setLayout(gridlayout);
		buttons.clear();
	}

	/**
	 * Listeners set earlier stay on the existing buttons. This one is added to those buttons and
	 * to every button added later.
	 */
	public void addActionListener(ActionListener al) {
		this.al = al;
		for (JToggleButton b : buttons) {
			b.addActionListener(al);
		}
	}

	public ArrayList<JToggleButton> getButtons() {
		return buttons;
	}
	
	public boolean isHorizontal() {
		return horizontal;
	}
	/**
	 * Folds the grid into one dimension. With 6 rows and 3 columns, turning horizontal on sets 18
	 * rows and turning it off sets 18 columns. An empty chooser keeps its grid until clear
	 * rebuilds it.
	 */
	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
		if(!components.isEmpty()){
			if(!horizontal){
				gridlayout.setColumns(gridlayout.getColumns() * gridlayout.getRows());
			}else{
				gridlayout.setRows(gridlayout.getColumns() * gridlayout.getRows());
			}
		}
	}
}
