/*
 * Checks that one update of a player steered by FindOnlyAI points its translation at the aim.
 */
package AIPs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import LantaVik.Player;
import LorbeZa.FPointPs;

class FindOnlyAITest {

	@Test
	void playerUpdateHeadsTowardTheAim() {
		Player player = new Player(10);
		player.setRect(100, 100, 20, 20);
		player.setAi(new FindOnlyAI(new FPointPs(110, 300)));
		// The player's centre is 110,110 and the aim 110,300 lies straight below it, so the
		// expected translation is 0 in x and 5 in y.
		player.update(null, null);
		assertEquals(0, player.getTranslation().getX(), 0.01f);
		assertEquals(5, player.getTranslation().getY(), 0.01f);
	}
}
