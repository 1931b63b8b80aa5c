/*
 * Builds a bare test scene with one player carrying a shooter weapon. init() creates the player
 * through initPlayer() and adds it to the map. Each update() fires toward the fixed point (500,
 * 500) on roughly half of all ticks, then updates the player with no other players.
 */
package LormeLor;

import AlneBex.SimpleGamePs;

import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.ShapePs;

import BriveTro.Animation;
import BriveTro.BufferedImagePs;

import ValreVio.Shooter;
import ValreVio.Weapon;
import ValreVio.WeaponAction;
import ValreVio.WeaponCombo;
import ValreVio.WeaponComponent;

import java.awt.image.BufferedImage;

/**
 * Testklasse für Weapons.
 */
public class WeaponTest extends SimpleGamePs<ShapePs> {

    Player player = null;

    public static void main(String[] args) {
        WeaponTest wt = new WeaponTest();
        wt.start(false);
    }

    @Override
    protected void init() {
        initPlayer();
        getMap().add(player);
    }

    void initPlayer() {
        player = new Player(100);
        player.setRect(330, 330, 100, 100);
        player.load(4, 1, "Sprites/Animals/pig.png", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
        player.startAnimation(100);
        player.getWeapons().add(getNewWeapon());
        // Prints the angle of a zero-length vector to show that edge case.
        System.out.println(new VectorPs(0, 0).getAngle());
    }

    private Weapon getNewWeapon() {

        // Both shooters below share this one ammo object.
        BufferedImagePs ammo = new BufferedImagePs("Sprites/Animals/pig.png", BufferedImage.TYPE_INT_ARGB);
        ammo.setRect(0, 0, 20, 20);

        Shooter weapon = new Shooter();
        weapon.setRange(500);
        weapon.setAmmo(ammo);

        Shooter w2 = new Shooter();
        w2.setRange(500);
        w2.setAmmo(ammo);

        WeaponCombo wc = new WeaponCombo();
        // The second shooter is wrapped in a component with three actions, 150, 250 and 450,
        // inside a combo attached to the first shooter.
        WeaponComponent wcc = new WeaponComponent(w2);
        wcc.add(new WeaponAction(150));
        wcc.add(new WeaponAction(250));
        wcc.add(new WeaponAction(450));
        wc.add(wcc);

        weapon.setWeaponCombo(wc);
        weapon.setWeapon_player_distance(50);
        return weapon;
    }

    @Override
    protected void update() {
        // Math.random() * 2 is at most 1 on about half of the ticks.
        if(Math.random() * 2 <= 1) {
            player.useWeapon(500, 500);
        }
        player.update(null, null);
    }





}
