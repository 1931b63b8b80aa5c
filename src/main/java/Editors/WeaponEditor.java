/*
 * Composes a Shooter from two animation pickers, a rotation checkbox and four sliders. getWeapon
 * reads the current controls each time it is called and builds a new Shooter. The save button
 * writes that Shooter through Serializator under EditorRessource/Weapons, and the combo button
 * hands it to a new ComboEditor; neither does anything while the ammo picker has no object.
 * Closing the window also closes both pickers. Finish gets no listener here; callers reach it
 * through getFinishButton.
 */
package Editors;

import GUIComponents.AnimationClickReader;
import GUIComponents.InfoFrame;
import GUIComponents.SaveFrame;

import RalvoRa.Serializator;

import LantaVik.ExplosionAnimator;

import BriveTro.Animation;

import ValreVio.Shooter;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;

public class WeaponEditor extends JFrame {
	private static final long serialVersionUID = -8154763417478280256L;
	/**
	 * Both pickers browse the same animation directory.
	 */
	AnimationClickReader ammo,explosion; 
	JCheckBox rotation = null;
	JSlider speed,range,distance,damage;
	JButton finishButton;
	/**
	 * Reference to this frame, used by the anonymous listeners to call getWeapon.
	 */
	WeaponEditor we = null;

	public WeaponEditor(int width,int height) {
		setSize(width, height);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				ammo.close();
				explosion.close();
			}
		});
		we = this;
		rotation = new JCheckBox("Rotation of the Shot");
		ammo = new AnimationClickReader("EditorRessource/Animations");
		ammo.getPreview().setTitle("The Animation-Preview for the Ammo");
		ammo.getPreview().setLocation(getX()+getWidth(),0);
		// Only the ammo picker is advanced here; the explosion picker is not.
		ammo.nextObject();
		explosion = new AnimationClickReader("EditorRessource/Animations");
		explosion.getPreview().setTitle("The Animation-Preview for the Explosion");
		// The explosion preview is stacked directly below the ammo preview, offset by that
		// preview's height.
		explosion.getPreview().setLocation(getX()+getWidth(),ammo.getPreview().getHeight());

		// Speed runs from 1 to 35 and starts at 5; range runs from 100 to 800 and starts at 400.
		speed = new JSlider(JSlider.HORIZONTAL, 1, 35, 5);
		speed.setMajorTickSpacing(3);
		speed.setMinorTickSpacing(1);
		speed.setPaintLabels(true);
		speed.setPaintTicks(true);
		range = new JSlider(JSlider.HORIZONTAL, 100, 800, 400);
		range.setMajorTickSpacing(50);
		range.setMinorTickSpacing(10);
		range.setPaintLabels(true);
		range.setPaintTicks(true);
		distance = new JSlider(JSlider.HORIZONTAL, 0, 200, 50);
		distance.setMajorTickSpacing(25);
		distance.setPaintLabels(true);
		distance.setPaintTicks(true);
		// Disabled, so the user cannot move it and getWeapon reads its start value of 50.
		distance.setEnabled(false);
		damage = new JSlider(JSlider.HORIZONTAL, 1, 100, 10);
		damage.setMajorTickSpacing(10);
		damage.setPaintLabels(true);
		damage.setPaintTicks(true);


		JButton save = new JButton("Save Weapon");
		save.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (ammo.getObject()!=null) {
					SaveFrame save = new SaveFrame(500, 100);
					save.getButton().addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// The weapon is built when this button is clicked, so slider changes
							// made after the save window opened are included; typing "fireball"
							// writes EditorRessource/Weapons/fireball.frekl.
							Serializator.serializeObject(we.getWeapon(), "EditorRessource/Weapons/" + save.getTextField().getText() + ".frekl");
							save.setVisible(false);
						}
					});
				}
			} 
		});

		JButton next = new JButton("Use for Combo-Weapon");
		next.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (ammo.getObject()!=null) {
					new ComboEditor(500, 500,we.getWeapon());
				}
			}
		});

		finishButton = new JButton("Finish");
		InfoFrame info = new InfoFrame(400, 400, "EditorRessource/FrameItems/tutWeapon.txt");
		// Placed to the right of the ammo preview.
		info.setLocation(getX()+getWidth()+ammo.getPreview().getWidth(), 0);
		
		// Sixteen rows match the sixteen components added below.
		setLayout(new GridLayout(16, 1));
		add(new JLabel("Spell-Animation:"));
		add(ammo);
		add(rotation);
		add(new JLabel("Explosion:"));
		add(explosion);
		add(new JLabel("Spell-Speed"));
		add(speed);
		add(new JLabel("Spell-Range"));
		add(range);
		add(new JLabel("Spell-Player-Distance"));
		add(distance);
		add(new JLabel("Spell-Damage"));
		add(damage);
		add(save);
		add(next);
		add(finishButton);

		setVisible(true);
	}
	/**
	 * A fresh Shooter is built from the current selections; without an explosion animation, no
	 * explosion image is set.
	 */
	public Shooter getWeapon() {
		Shooter s = new Shooter();
		s.setAmmo(ammo.getObject());
		Animation e = explosion.getObject();
		if (e!=null) {
			// The picked animation gets an ExplosionAnimator that keeps the sleep time of the
			// animator it replaces, and the Animation object is changed in place.
			ExplosionAnimator animator = new ExplosionAnimator(e);
			animator.setSleepTime(e.getAnimator().getSleepTime());
			e.setAnimator(animator);
			s.setExplosionImg(e);
		}
		s.setShotRotation(rotation.isSelected());
		s.setRange(range.getValue());
		s.setShot_speed(speed.getValue());
		s.setWeapon_player_distance(distance.getValue());
		s.setDamage(damage.getValue());
		return s;
	}
	public JButton getFinishButton() {
		return finishButton;
	}
	public void setFinishButton(JButton finishButton) {
		this.finishButton = finishButton;
	}
}
