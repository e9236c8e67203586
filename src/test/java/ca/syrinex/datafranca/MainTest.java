/*
 * Tests the launcher activity main. It covers startup in the device language, the spinners of
 * French and English entries and the options menu. It also covers searches and the query file they
 * write for lstmot, restoring the previous search, voice search, external links, and what pause
 * and resume save and clear. Tests without a Config qualifier run in Robolectric's default English
 * locale. The word of the day is checked against the bundled JSON asset, so any entry may be
 * chosen, but exactly one must appear.
 */
package ca.syrinex.datafranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toolbar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainTest extends AppTest {
	/**
	 * Spinner entries in order; the first one is the caption, not a word.
	 */
	static List<String> items(Spinner s) {
		ArrayList<String> items = new ArrayList<String>();
		for (int i = 0; i < s.getCount(); i++)
			items.add((String) s.getItemAtPosition(i));
		return items;
	}

	static List<String> menu(main m) {
		return titles(((Toolbar) m.findViewById(R.id.ACToolBarLight1)).getMenu());
	}

	static File internal(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	/**
	 * The selection event is posted, so the looper is advanced for main to receive it.
	 */
	static void pickSpinner(Spinner s, int position) {
		s.setSelection(position);
		idle(10);
	}

	/** The word of the day is one of 101mots.json's entries, shown with its definition; its page is downloaded. */
	static void assertWordOfTheDay(main m) throws Exception {
		String html = html(m._wvrecents.getObject());
		// The asset is read through a path relative to the working directory, so the tests must
		// run from the module directory.
		JSONArray words = new JSONObject(new String(Files.readAllBytes(new File("src/main/assets/101mots.json").toPath()),
				StandardCharsets.UTF_8)).getJSONArray("Les101Mots");
		int shown = 0;
		for (int i = 0; i < words.length(); i++) {
			JSONObject w = words.getJSONObject(i);
			// An entry counts as shown when its main French entry is the text of the page's h3
			// heading.
			if (html.contains(">" + w.getString("EntréePrincipaleFr") + "</h3>")) {
				shown++;
				// The definition must end the page, with the JSON's vbCrLf markers turned into br
				// tags.
				assertTrue(html.endsWith(w.getString("DéfinitionFr").replace("vbCrLf", "<br>")));
				// main keeps the source link of the shown word in its static _leliensource.
				assertEquals(w.getString("LienDF"), main._leliensource);
			}
		}
		assertEquals(1, shown);
		// The table is checked as well: exactly one French definition has a break tag right after
		// a period and before Exemple.
		assertEquals("1", main._sql1.ExecQuerySingleResult("SELECT count() FROM tbl101mots WHERE DefinitionFr LIKE '%.<br>Exemple%'"));
	}

	@Test
	@Config(qualifiers = "fr")
	public void startsInFrenchWithEntriesMenuAndWordOfTheDay() throws Exception {
		main m = start(main.class);
		// main starts the About screen as soon as it launches.
		assertEquals("ca.syrinex.datafranca.splash", lastStarted().getComponent().getClassName());
		assertEquals("Les 101 mots de l'IA", m._actoolbarlight1.getObject().getTitle().toString());
		// The caption comes first, then each language's seven entries in alphabetical order.
		assertEquals(Arrays.asList("Entrée en français", "algorithme", "biais algorithmique", "hallucination", "modèle de langage",
				"réseau de neurones", "surapprentissage", "transformeur"), items(m._spnfr.getObject()));
		assertEquals(Arrays.asList("Entrée en anglais", "algorithm", "algorithmic bias", "hallucination", "language model",
				"neural network", "overfitting", "transformer"), items(m._spnang.getObject()));
		// The two language items keep their own language whatever the interface language is.
		assertEquals(Arrays.asList("À propos", "Préface", "Interface en français", "English version", "Nos partenaires",
				"Un peu d'humour?"), menu(m));
		assertTrue(html(m._wvrecents.getObject()).contains("MOT DU JOUR"));
		assertWordOfTheDay(m);
	}

	@Test
	public void startsInEnglishOnAnEnglishDevice() throws Exception {
		main m = start(main.class);
		assertEquals("ENG", main._languechoisie);
		// The caption of the AND check box follows the chosen language.
		assertEquals("AND", m._cband.getText());
		assertEquals("French entry", m._spnfr.GetItem(0));
		assertEquals("English entry", m._spnang.GetItem(0));
		// The caption plus seven entries.
		assertEquals(8, m._spnfr.getObject().getCount());
		assertEquals(Arrays.asList("About", "Foreword", "Interface en français", "English version", "Our contributors", "Humor me"), menu(m));
		assertTrue(html(m._wvrecents.getObject()).contains("WORD OF THE DAY"));
		assertWordOfTheDay(m);
	}

	@Test
	public void searchWritesTheQueryAndOpensResults() throws Exception {
		main m = start(main.class);
		lastStarted();
		m._cbor.setChecked(true);
		m._cband.setChecked(true);
		// The AND and OR boxes exclude each other: checking AND unchecks OR.
		assertFalse(m._cbor.getChecked());
		m._edtrechtexte.setText("données");
		m._edtrechtexte2.setText("modèle");
		m._btnrecherche.getObject().performClick();
		// The file holds numbered key-value lines: the query, both terms and the origin; two terms
		// with AND give two LIKE conditions inside parentheses.
		assertEquals(Arrays.asList("1requete " + SELECT + "(pleintexte LIKE '%données%' AND pleintexte LIKE '%modèle%')",
				"2chaineCherchee données", "3chaineCherchee2 modèle", "4provenance Main"),
				Files.readAllLines(internal("infospartagees.txt").toPath()));
		assertEquals("ca.syrinex.datafranca.lstmot", lastStarted().getComponent().getClassName());

		comeBack(m);
		// Resume has cleared the text fields, and index 3 is hallucination, so the query tests
		// only EntreePrincipaleFr.
		pickSpinner(m._spnfr.getObject(), 3);
		m._btnrecherche.getObject().performClick();
		assertEquals("1requete " + SELECT + " EntreePrincipaleFr LIKE '%hallucination%'",
				Files.readAllLines(internal("infospartagees.txt").toPath()).get(0));
		assertEquals("ca.syrinex.datafranca.lstmot", lastStarted().getComponent().getClassName());

		comeBack(m);
		m._edtrechtexte.setText("50% l'IA");
		m._btnrecherche.getObject().performClick();
		// The percent sign is escaped with a backslash and an ESCAPE clause, and the apostrophe is
		// doubled, so both are matched literally.
		assertEquals("1requete " + SELECT + "(pleintexte LIKE '%50\\% l''IA%'   ESCAPE '\\')",
				Files.readAllLines(internal("infospartagees.txt").toPath()).get(0));
		assertEquals("ca.syrinex.datafranca.lstmot", lastStarted().getComponent().getClassName());
	}

	@Test
	public void emptySearchWritesAndStartsNothing() {
		main m = start(main.class);
		lastStarted();
		// Only the second field is filled; with no first term and no entry chosen, nothing is
		// written and nothing is started.
		m._edtrechtexte2.setText("modèle");
		m._btnrecherche.getObject().performClick();
		assertFalse(internal("infospartagees.txt").exists());
		assertNull(lastStarted());
	}

	@Test
	public void previousSearchPutsBackTheSavedFields() {
		main m = start(main.class);
		m._edtrechtexte.setText("abc");
		// With no search saved yet, the button leaves the current text in place.
		m._btnlastsearch.getObject().performClick();
		assertEquals("abc", m._edtrechtexte.getText());

		m._edtrechtexte.setText("données");
		m._edtrechtexte2.setText("modèle");
		m._cband.setChecked(true);
		pickSpinner(m._spnfr.getObject(), 3);
		m._btnrecherche.getObject().performClick();
		comeBack(m);
		// After the search, resume has cleared the fields and reset the spinner to its caption.
		assertEquals("", m._edtrechtexte.getText());
		assertEquals(0, m._spnfr.getSelectedIndex());

		// The button puts back both terms, the AND choice and the spinner index, and sets
		// _entreefrcherchee to the chosen entry.
		m._btnlastsearch.getObject().performClick();
		assertEquals("données", m._edtrechtexte.getText());
		assertEquals("modèle", m._edtrechtexte2.getText());
		assertTrue(m._cband.getChecked());
		assertFalse(m._cbor.getChecked());
		assertEquals(3, m._spnfr.getSelectedIndex());
		assertEquals("hallucination", main._entreefrcherchee);
	}

	@Test
	public void menuItemsOpenAboutPrefacePartnersAndHumour() {
		main m = start(main.class);
		lastStarted();
		pick(m, "About");
		assertEquals("ca.syrinex.datafranca.splash", lastStarted().getComponent().getClassName());
		pick(m, "Foreword");
		assertTrue(html(m._wvrecents.getObject()).contains("<h3>Préface</h3>"));
		pick(m, "Our contributors");
		// The contributors item loads a web page by URL instead of HTML.
		assertEquals("https://lexique.example/101partenaires/", shadowOf(m._wvrecents.getObject()).getLastLoadedUrl());
		// The humour item cycles through four pages and then returns to the first.
		for (int page : new int[] {1, 2, 3, 4, 1}) {
			pick(m, "Humor me");
			assertTrue(html(m._wvrecents.getObject()).contains("<h3>Un peu d'humour (" + page + ")</h3>"));
		}
	}

	@Test
	public void languageSwitchChangesCaptionsMenuAndSpinners() {
		main m = start(main.class);
		pick(m, "Interface en français");
		// An extra idle gives the posted updates time to finish after the language switch.
		idle(10);
		assertEquals("FRA", main._languechoisie);
		assertEquals("ET", m._cband.getText());
		assertEquals("Termes à chercher", m._edtrechtexte.getObject().getHint().toString());
		assertEquals("Entrée en français", m._spnfr.GetItem(0));
		// The spinner is filled again with the same eight items, not added to.
		assertEquals(8, m._spnfr.getObject().getCount());
		assertEquals(Arrays.asList("À propos", "Préface", "Interface en français", "English version", "Nos partenaires",
				"Un peu d'humour?"), menu(m));
	}

	@Test
	public void voiceSearchFillsTheFieldAndSpeaksIt() {
		ResolveInfo recognizer = new ResolveInfo();
		recognizer.activityInfo = new ActivityInfo();
		recognizer.activityInfo.packageName = "speech.recognizer";
		recognizer.activityInfo.name = "Recognizer";
		// Registers a speech recognizer activity, so main finds recognition support and shows the
		// voice button.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
		main m = start(main.class);
		assertEquals(View.VISIBLE, m._btnvoix.getObject().getVisibility());
		m._btnvoix.getObject().performClick();
		Intent listen = shadowOf(m).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
		// Delivers a successful recognition result with a single candidate.
		shadowOf(m).receiveResult(listen, Activity.RESULT_OK, new Intent()
				.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("réseau de neurones"))));
		// The looper is advanced 2600 ms so that work delayed after the result has run before the
		// checks.
		idle(2600);
		assertEquals("réseau de neurones", m._edtrechtexte.getText());
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals("réseau de neurones", shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void withoutRecognitionTheVoiceButtonIsHidden() {
		main m = start(main.class);
		// With no recognizer registered, main shows a toast and hides the voice button.
		assertEquals("No voice recognition support", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, m._btnvoix.getObject().getVisibility());
	}

	@Test
	public void linksOpenTheirPages() {
		main m = start(main.class);
		lastStarted();
		m._twitter.getObject().performClick();
		// Each link starts a view intent.
		assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
		m._idf.getObject().performClick();
		assertEquals(Uri.parse("https://lexique.example"), lastStarted().getData());
		// Without the Facebook app the page opens in the browser.
		Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleLexique"));
		ResolveInfo b = new ResolveInfo();
		b.activityInfo = new ActivityInfo();
		b.activityInfo.packageName = "web.browser";
		b.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, b);
		// With checkActivities on, starting an intent that no activity can handle throws, as it
		// does on a device, so only the registered web intent can open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		m._fb.getObject().performClick();
		assertEquals(browser.getData(), lastStarted().getData());
	}

	@Test
	public void pauseSavesStateAndResumeClearsTheFields() {
		main m = start(main.class);
		m._edtrechtexte.setText("chat");
		m._cbor.setChecked(true);
		pickSpinner(m._spnang.getObject(), 2);
		comeBack(m);
		// Pausing saves the screen state to a properties file in internal storage.
		assertTrue(internal("statemanager_Main.properties").exists());
		assertEquals("", m._edtrechtexte.getText());
		assertFalse(m._cbor.getChecked());
		assertEquals(0, m._spnang.getSelectedIndex());
		// A pause that does not finish the activity leaves the database connection open.
		assertTrue(main._sql1.IsInitialized());

		// A pause while finishing closes main's database and stops the timer service.
		m.finish();
		controller(m).pause();
		assertFalse(main._sql1.IsInitialized());
		assertEquals(moditimer.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}
}
