/*
 * An ordered list of weapon components tied to a shot. Update passes the shot's start and current
 * position to each component in list order.
 */
package ValreVio;

import java.util.ArrayList;

public class WeaponCombo extends ArrayList<WeaponComponent> {
	private static final long serialVersionUID = 4852502454101607223L;
	
	public WeaponCombo() {
	}
	
	public void update(float startX, float startY, float shapeX, float shapeY) {
		for (WeaponComponent wc : this) {
			wc.update(startX, startY, shapeX, shapeY);
		}
	}
	
	public WeaponCombo clone() {
		// Swaps each element for its own clone, so the copy does not share the components' used
		// flags.
		WeaponCombo wc = (WeaponCombo)super.clone();
		for (int n = 0; n < wc.size(); n++) {
			wc.set(n, this.get(n).clone());
		}
		return wc;
	}
}
