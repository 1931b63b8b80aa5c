/*
 * Provides a test scene for weapons saved by the editor. It overrides the init, update and render
 * hooks of SimpleGamePs. The mouse listeners write a world-space target (ex, ey) and a one-shot
 * shoot flag, and update consumes both: the player walks toward the target, turns toward it and
 * fires once per set flag. Random obstacles are placed once, while enemies spawn at random at the
 * camera's sides and drift across it. A separate WeaponFrame browses saved Shooters in weaponDir
 * and puts the selection into the player's weapon list.
 */
package Editors;

import GUIComponents.ClickReader;
import GUIComponents.FrameAplication;

import AlneBex.SimpleGamePs;

import BelraVel.Calculating;
import BelraVel.Randomizer;
import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.BoundsPs;
import LorbeZa.FPointPs;
import LorbeZa.ShapePs;

import BriveTro.Animation;
import BriveTro.BufferedImagePs;

import ValreVio.Shooter;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class WeaponTest extends SimpleGamePs<ShapePs> {
	Player player = null;
	/**
	 * Target point in world coordinates, written by setMouseXY.
	 */
	private int ex, ey;
	/**
	 * Set by mouse release or drag and cleared after one shot in update.
	 */
	private boolean shoot;
	ArrayList<ShapePs> shapes = null;
	ArrayList<Player> enemys = null;
	String weaponDir = "EditorRessource/Weapons";
	/**
	 * Monster and enemyImage act as templates: only their clones enter the scene.
	 */
	Player monster = null;
	Player enemyImage = null;

	public WeaponTest(String weaponDir) {
		this.weaponDir = weaponDir;
		start(false);
	}

	public static void main(String[] args) {
		new WeaponTest("EditorRessource/Weapons");
	}

	@Override
	protected void init() {
		shapes = new ArrayList<ShapePs>();
		enemys = new ArrayList<Player>();
		monster = new Player();
		monster.load(1, 1, "EditorRessource/Chars/lightchar.png", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		monster.setRect(800, 800, 80, 80);
		enemyImage = new Player(500);
		enemyImage.load(1, 4, "EditorRessource/Chars/treedragonanim.png", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		enemyImage.setRect(800, 800, 80, 80);
		enemyImage.startAnimation(100);
		player = new Player(100);
		player.setRect(500, 500, 50, 50);
		player.load(1, 4, "EditorRessource/Chars/wizard.png", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		player.startAnimation(100);
		String backgroundDir = "EditorRessource/Background/desert.png";
		// Chooses the ice background with probability 1/3, otherwise desert.
		if (Math.random() * 3 < 1) {
			backgroundDir = "EditorRessource/Background/ice.png";
		}
		BufferedImagePs back = new BufferedImagePs(backgroundDir, BufferedImage.TYPE_INT_RGB);
		// The background is sized to the camera view.
		back.setRect(getCam());
		getMap().add(back);
		getMap().add(player);
		WeaponFrame wf = new WeaponFrame(600, 100);
		wf.setAlwaysOnTop(true);
		addShapes(monster, 10);
		frame.addMouseListener(new MouseClickEar());
		frame.addMouseMotionListener(new MouseEar());
	}

	/**
	 * Keeps drawing random points inside the camera until number clones are placed without
	 * touching an earlier clone or the player.
	 */
	private void addShapes(ShapePs shp, int number) {
		for (int n = 0; n < number; n++) {
			ShapePs clone = shp.clone();
			BoundsPs b = clone.getBounds();
			clone.setLocation(Randomizer.getRandomPt(getCam(), b.getWidth(), b.getHeight()));
			boolean col = false;
			for (ShapePs s : shapes) {
				if (s.isIntersection(clone)) {
					col = true;
					break;
				}
			}
			// overlapping placements are retried
			if (col || clone.isIntersection(player)) {
				// Repeats this iteration with a new random point.
				n--;
			} else {
				shapes.add(clone);
			}
		}
	}

	@Override
	protected void update() {
		player.update(enemys, shapes);
		// Moves 5 units toward the target only while it is more than 170 away, e.g. at 300 the
		// player steps 5; at 150 it stands still but still turns.
		VectorPs speed = Calculating.getVector(player.getX(), player.getY(), ex, ey);
		if (speed.getLength() > 170) {
			speed.setDirection((int) speed.getAngle(), 5);
			player.setTranslation(speed);
			// translateSafe receives the obstacles, so movement is checked against them.
			player.translateSafe(shapes);
		}
		player.setGraphicsRotation((int) speed.getAngle());
		if (shoot) {
			player.useWeapon(ex, ey);
			shoot = false;
		}
		// Live enemies drift along their velocity and face it, while dead ones are removed; the
		// enemy after a removed one shifts into index n and is handled next update.
		for (int n = 0; n < enemys.size(); n++) {
			Player p = enemys.get(n);
			if (p.getHealth() > 0) {
				p.translate();
				p.setGraphicsRotation((int) p.getTranslation().getAngle());
			} else {
				try {
					p.finalize();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				enemys.remove(n);
			}
		}
		// Spawns an enemy with probability 1/40 each update, on a side of the camera.
		if (Math.random()*40<1) {
			addEnemy(enemyImage, 5, Randomizer.getRandomSidePt(getCam(),enemyImage.getWidth(),enemyImage.getHeight()));
		}
	}

	/**
	 * The clone starts at pt and heads toward a random point in the camera at speed units per
	 * update, e.g. speed 5 gives a velocity vector of length 5.
	 */
	public void addEnemy(Player enemy, float speed, FPointPs pt) {
		Player e = enemy.clone();
		e.setLocation(pt);
		FPointPs p = Randomizer.getRandomPt(getCam(), e.getWidth(), e.getHeight());
		VectorPs v = Calculating.getVector(e.getCenterX(), e.getCenterY(), p.x, p.y);
		v.setLength(speed);
		e.setTranslation(v);
		enemys.add(e);
	}

	private class KeyEar implements KeyListener {

		@Override
		public void keyPressed(KeyEvent e) {

		}

		@Override
		public void keyReleased(KeyEvent e) {

		}

		@Override
		public void keyTyped(KeyEvent e) {

		}

	}

	@Override
	protected void render(Graphics2D g) {
		// Shapes and enemies are not in the map, so they are drawn here on top of the map content.
		super.render(g);
		for (ShapePs e : shapes) {
			e.fill(g);
		}
		for (Player e : enemys) {
			e.fill(g);
		}
	}

	private class MouseEar implements MouseMotionListener {

		@Override
		public void mouseDragged(MouseEvent e) {
			// Each drag event sets the flag, so holding the button while moving fires about once
			// per update.
			setMouseXY(e.getX(), e.getY());
			shoot = true;
		}

		@Override
		public void mouseMoved(MouseEvent e) {
			setMouseXY(e.getX(), e.getY());
		}
	}

	private class MouseClickEar implements MouseListener {

		@Override
		public void mouseClicked(MouseEvent e) {

		}

		@Override
		public void mouseEntered(MouseEvent e) {

		}

		@Override
		public void mouseExited(MouseEvent e) {

		}

		@Override
		public void mousePressed(MouseEvent e) {

		}

		@Override
		public void mouseReleased(MouseEvent e) {
			shoot = true;
		}
	}

	// converts screen coordinates to world coordinates of the camera
	private void setMouseXY(int mx, int my) {
		// For example, mx=200 with scale 2 and camera x=100 gives ex = 200/2 + 100 = 200.
		ex = (int) (mx / getCam().getScaleX() + getCam().getX());
		ey = (int) (my / getCam().getScaleY() + getCam().getY());
	}

	private class WeaponFrame extends FrameAplication {

		private static final long serialVersionUID = -2381530352776289379L;

		public WeaponFrame(int width, int height) {
			super(width, height);
			// The reader lists the saved weapons from weaponDir.
			add(new Reader(weaponDir));
			validate();
		}

		private class Reader extends ClickReader<Shooter> {
			private static final long serialVersionUID = -5332513859886638184L;

			public Reader(String dir) {
				super(dir);
				nextObject();
			}

			@Override
			public void lastObject() {
				// Going back replaces the player's whole weapon list with the selected weapon
				// only.
				super.lastObject();
				Shooter w = getObject();
				if (w != null) {
					player.getWeapons().clear();
					player.getWeapons().add(w);
					player.setActiveWeapon(player.getWeapons().size() - 1);
				}
			}

			@Override
			public void nextObject() {
				super.nextObject();
				Shooter w = getObject();
				if (w != null) {
					// A stored damage of 0 or less is raised to 10 before use.
					if (w.getDamage() <= 0) {
						w.setDamage(10);
					}
					// Going forward adds a weapon the player does not hold yet, and makes it the
					// active one.
					if (!player.getWeapons().contains(w)) {
						player.getWeapons().add(w);
					}
					player.setActiveWeapon(player.getWeapons().indexOf(w));
				}
			}
		}
	}
}
