/*
 * Builds a weapon combo for a shooter. The user pages through saved weapons and clicks actions for
 * each one on a mouse panel. The panel's current component is kept out of the shooter's combo
 * while it is edited. setActions moves it into the combo and prepareActions pulls the shown
 * weapon's component back out, turning its vectors each time. Save puts the shown component back,
 * serializes the whole shooter, then takes the component out again.
 */
package Editors;

import GUIComponents.ClickReader;
import GUIComponents.InfoFrame;
import GUIComponents.SaveFrame;

import RalvoRa.Serializator;

import ValreVio.Shooter;
import ValreVio.Weapon;
import ValreVio.WeaponAction;
import ValreVio.WeaponCombo;
import ValreVio.WeaponComponent;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;

public class ComboEditor extends JFrame{
	private WeaponReader weapons = null;
	private Shooter shooter = null;
	private MousePanel mousepanel = null;
	private JButton save = null;

	private static final long serialVersionUID = -5159223176343126948L;

	public ComboEditor(int width, int height, Shooter shooter) {
		setTitle("Make out of your Normal Weapon a BIG COMBO!!!");
		this.shooter = shooter;
		setSize(width,height);
		initComponents();
		addComponents();
		setVisible(true);
	}
	
	public void initComponents() {
		
		// This replaces any combo the shooter already had, so each editor session starts empty.
		shooter.setWeaponCombo(new WeaponCombo());
		
		// The mouse panel must exist before the WeaponReader is built, because its constructor
		// already calls setActions and prepareActions, which use the panel.
		mousepanel = new MousePanel(500,200);
		weapons = new WeaponReader("EditorRessource/Weapons");
		save = new JButton("Save");
		
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				final SaveFrame save = new SaveFrame(500,200);
				save.getButton().addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The shown component is put back into the combo first so it is part of
						// the serialized shooter. prepareActions afterwards returns it to the
						// panel so editing can go on.
						weapons.setActions();
						Serializator.serializeObject(shooter, "EditorRessource/ComboWeapons/"+save.getTextField().getText()+".frekl");
						weapons.prepareActions();
						save.setVisible(false);
					}	
				});
				
			}
		});
		
		InfoFrame info = new InfoFrame(400,400,"EditorRessource/FrameItems/tutCombo.txt");
		info.setLocation(getX()+getWidth(), 0);
	}
	
	public void addComponents() {
		setLayout(new GridLayout(3,1));
		add(weapons);
		add(mousepanel);
		add(save);
	}

	public Shooter getShooter() {
		return shooter;
	}

	public void setShooter(Shooter shooter) {
		this.shooter = shooter;
	}


	private class WeaponReader extends ClickReader<Weapon>{
		private static final long serialVersionUID = 6423532760068822523L;

		public WeaponReader(String dir) {
			super(dir);
			// This shows the first weapon. setActions stores nothing yet, since the panel has no
			// component.
			nextObject();
		}

		@Override
		public void lastObject() {
			setActions();
			
			super.lastObject();
			
			prepareActions();
		}
		
		@Override
		public void nextObject() {
			setActions();
			
			super.nextObject();
			
			prepareActions();
		}
		
		private void setActions() {
			// If no action was clicked for the shown weapon, nothing is added to the combo.
			if (mousepanel.getWeaponComp() == null)
				return;
			// The vectors are negated before storing, and prepareActions negates them again when
			// the weapon is shown. The panel therefore always displays the vectors as clicked.
			turnActions();
			mousepanel.getWeaponComp().setWeapon(weapons.getObject());
			// Adds the component to the combo on every switch; prepareActions takes it out again
			// when its weapon is shown, so each weapon's component is in the combo once.
			shooter.getWeaponCombo().add(mousepanel.getWeaponComp());
			mousepanel.setWeaponComp(null);
		}
		
		/**
		 * Turns the vectors of the panel's component by 180 degrees; turning twice gives the
		 * clicked vectors back.
		 */
		private void turnActions() {
			for (WeaponAction wa: mousepanel.getWeaponComp()) {
				if (wa.getWVector() != null)
					wa.getWVector().factorise(-1);
			}
		}
		
		private void prepareActions() {
			// Sets the panel's full width to the shooter's range.
			mousepanel.setAbsoluteDistance(shooter.getRange());
			Iterator<WeaponComponent> iterator = shooter.getWeaponCombo().iterator();
			while (iterator.hasNext()) {
				WeaponComponent wc = iterator.next();
				// Components are matched to the shown weapon by object identity, and only the
				// first match is taken.
				if (wc.getWeapon() == weapons.getObject()) {
					iterator.remove();
					mousepanel.setWeaponComp(wc);
					turnActions();
					break;
				}
			}
		}
	}
}
