/*
 * Checks that main opens the About screen at launch, that this screen shows the title and the
 * English sentence under the default locale, and that a tap on its background panel finishes it.
 */
package ca.syrinex.datafranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SplashTest extends AppTest {
	@Test
	public void showsTheTitleAndClosesOnATap() {
		start(main.class);
		assertEquals("ca.syrinex.datafranca.splash", lastStarted().getComponent().getClassName());
		splash s = start(splash.class);
		assertEquals("Les 101 mots de l'IA", s._lbltitre.getText());
		assertTrue(s._lblapropos.getText().startsWith("A glossary"));
		s.findViewById(R.id.pnlFond).performClick();
		assertTrue(s.isFinishing());
	}
}
