/*
 * Tests the results screen lstmot against the sample database: listing, sorting, narrowing,
 * opening a word and state kept across a restart. Each test reaches lstmot through results, which
 * searches on main and then starts lstmot, so the query comes from main's shared file. Items are
 * read from the first child of the list's view, which has one child per item. Opening a word is
 * checked through the intent that was started and the rowid left in affichemot._enregcourant.
 */
package ca.syrinex.datafranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LstmotTest extends AppTest {
	static ViewGroup items(lstmot l) {
		// The first child of the list's view holds the item views, in display order.
		return (ViewGroup) l._clv1.getObject().getChildAt(0);
	}

	/** The text of one view of each item. */
	static List<String> column(lstmot l, int viewId) {
		ArrayList<String> texts = new ArrayList<String>();
		for (int i = 0; i < items(l).getChildCount(); i++)
			texts.add(((TextView) items(l).getChildAt(i).findViewById(viewId)).getText().toString());
		return texts;
	}

	static void assertOpens(int rowid) {
		assertEquals("ca.syrinex.datafranca.affichemot", lastStarted().getComponent().getClassName());
		// _enregcourant is static, so it still holds the rowid that lstmot set before starting the
		// screen.
		assertEquals(rowid, affichemot._enregcourant);
	}

	@Test
	public void listsTheWordsFoundWithTheTermMarked() throws Exception {
		lstmot l = results("données");
		assertEquals("3  entries found\nCriterias : 'données'", l._lbltitre.getText());
		assertEquals(Arrays.asList("(1)", "(2)", "(4)"), column(l, R.id.lblClvNumero));
		assertEquals(Arrays.asList("algorithme", "biais algorithmique", "modèle de langage"), column(l, R.id.lblClvTitre));
		// The preview starts with lstmot's HTML header, joins the text fields with spaces and
		// wraps each occurrence of the term in mark tags.
		assertEquals(lstmot._codehtml1 + "algorithme Suite finie d'opérations permettant de résoudre un problème à partir de "
				+ "<mark>données</mark>. méthode de calcul Terme courant en informatique. algorithm algo</body>",
				html((WebView) items(l).getChildAt(0).findViewById(R.id.wvClv)));
		// The rowids of the listed words are written one per line, in list order, to listrowid.txt
		// in internal storage.
		assertEquals(Arrays.asList("1", "2", "4"),
				Files.readAllLines(new File(RuntimeEnvironment.getApplication().getFilesDir(), "listrowid.txt").toPath()));
	}

	@Test
	public void oneMatchOpensThatWord() {
		// A search with a single match skips the list and opens that word directly, here rowid 5.
		results("neurones");
		assertOpens(5);
		affichemot a = start(affichemot.class);
		String html = html(a._wvmot.getObject());
		assertTrue(html.contains(">réseau de neurones</h3>"));
		assertTrue(html.contains("<b><i>réseau neuronal</i></b><br><br>Ensemble d'unités de calcul interconnectées, organisées en couches."));
		assertTrue(html.contains("neural network"));
	}

	@Test
	public void noMatchOpensNoWordFound() {
		// With no match the word screen still opens, with rowid 9999; the default English locale
		// gives the English message.
		results("zzz");
		assertOpens(9999);
		affichemot a = start(affichemot.class);
		assertTrue(html(a._wvmot.getObject()).contains("No word found"));
	}

	@Test
	public void sortsDescendingThenAscending() {
		lstmot l = results("données");
		l._btn_tridesc.getObject().performClick();
		assertEquals(Arrays.asList("modèle de langage", "biais algorithmique", "algorithme"), column(l, R.id.lblClvTitre));
		l._btnclventree.getObject().performClick();
		assertEquals(Arrays.asList("algorithme", "biais algorithmique", "modèle de langage"), column(l, R.id.lblClvTitre));
		// Sorting twice must replace the ORDER BY clause, not add a second one: splitting with
		// limit -1 gives one part more than the number of clauses.
		assertEquals(1, lstmot._larequete.split("ORDER BY", -1).length - 1);
	}

	@Test
	public void narrowingKeepsReducingTheList() {
		lstmot l = results("modèle");
		assertEquals(Arrays.asList("modèle de langage", "surapprentissage", "transformeur"), column(l, R.id.lblClvTitre));
		// A filter of only spaces leaves all three items.
		l._edtrecherche.setText("  ");
		l._btngosearch.getObject().performClick();
		assertEquals(3, items(l).getChildCount());
		l._edtrecherche.setText("entraîn");
		l._btngosearch.getObject().performClick();
		assertEquals(Arrays.asList("modèle de langage", "surapprentissage"), column(l, R.id.lblClvTitre));
		// Empties the intent queue so the next check sees only the start caused by the final
		// narrowing.
		lastStarted();
		l._edtrecherche.setText("ajustement");
		l._btngosearch.getObject().performClick();
		// Narrowing down to one word opens it, just as a search with a single match does.
		assertOpens(6);
	}

	@Test
	public void anItemOpensItsWordFromItsButtonOrTitle() {
		lstmot l = results("données");
		lastStarted();
		// The button of the second item opens rowid 2, and the title of the third item opens rowid
		// 4.
		items(l).getChildAt(1).findViewById(R.id.btnClvVoir).performClick();
		assertOpens(2);
		items(l).getChildAt(2).findViewById(R.id.lblClvTitre).performClick();
		assertOpens(4);
	}

	@Test
	public void aboutBackAndStateOfTheResults() {
		lstmot l = results("données");
		lastStarted();
		pick(l, "About");
		assertEquals("ca.syrinex.datafranca.splash", lastStarted().getComponent().getClassName());
		l._edtrecherche.setText("calcul");
		// Pausing saves the filter text, and the new instance started afterwards puts it back.
		controller(l).pause();
		lstmot again = start(lstmot.class);
		assertEquals("calcul", again._edtrecherche.getText());
		again._btnclvretour.getObject().performClick();
		assertTrue(again.isFinishing());
	}
}
