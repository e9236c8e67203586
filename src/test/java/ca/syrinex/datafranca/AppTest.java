/*
 * Base class for the Robolectric tests of the app's activities. Before each test it resets the
 * static process BA and first-run flags of main, lstmot, affichemot and splash, and main's private
 * processGlobalsRun, so each test behaves as a fresh process. After each test it pauses, stops and
 * destroys every activity it started and closes the three static database connections. Its helpers
 * start activities and advance the main looper so the 5 ms layout polls fire. Other helpers drain
 * started intents and read WebView HTML and toolbar menus.
 */
package ca.syrinex.datafranca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.android.internal.view.menu.MenuItemImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** Each test starts as a new process of the app: the modules' process-wide fields are reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * The prefix of the query main writes for a text search; pleintexte joins the entry,
	 * definition and complement columns with spaces, so one LIKE can match any of them.
	 */
	static final String SELECT = "SELECT rowid, *, EntreePrincipaleFr || ' ' || DefinitionFr || ' ' || EntreeSecondaireFr"
			+ " || ' ' || ComplementsFr || ' ' || EntreePrincipaleAng || ' ' || EntreeSecondaireAng  as pleintexte FROM tbl101mots WHERE ";
	/**
	 * Every controller created by start, kept so endProcess can tear each one down.
	 */
	private final ArrayList<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	@Before
	public void newProcess() throws Exception {
		main.processBA = null;
		main.isFirst = true;
		lstmot.processBA = null;
		lstmot.isFirst = true;
		affichemot.processBA = null;
		splash.processBA = null;
		// processGlobalsRun is private to main, so reflection is needed to reset it with the other
		// process flags.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
	}

	@After
	public void endProcess() {
		for (ActivityController<?> c : started)
			c.pause().stop().destroy();
		main._sql1.Close();
		lstmot._sql1.Close();
		affichemot._sql1.Close();
		// Lets callbacks queued during teardown run before the next test begins.
		idle(10);
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the activity as Android would, then lets its first layout run Activity_Create and Resume. */
	<T extends Activity> T start(Class<T> cls) {
		ActivityController<T> c = Robolectric.buildActivity(cls).setup();
		started.add(c);
		// 50 ms of looper time covers the 5 ms layout polls, so activity_create has already run
		// when the activity is returned.
		idle(50);
		return c.get();
	}

	ActivityController<?> controller(Activity a) {
		for (ActivityController<?> c : started)
			if (c.get() == a)
				return c;
		return null;
	}

	/** The user leaves the activity and comes back to it. */
	void comeBack(Activity a) {
		controller(a).pause().resume();
		idle(50);
	}

	/** The last activity started since the previous call. */
	static Intent lastStarted() {
		Intent last = null;
		// Each call to getNextStartedActivity removes an intent from the queue, so this also
		// empties it; tests call it to discard earlier starts before an action.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
			last = i;
		return last;
	}

	static String html(WebView w) {
		return shadowOf(w).getLastLoadDataWithBaseURL().data;
	}

	static ArrayList<String> titles(Menu menu) {
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < menu.size(); i++)
			titles.add(menu.getItem(i).getTitle().toString());
		return titles;
	}

	/** Picks the options menu item with that title, as a tap in the toolbar's menu does. */
	static void pick(Activity a, String title) {
		Menu menu = ((Toolbar) a.findViewById(R.id.ACToolBarLight1)).getMenu();
		((MenuItemImpl) menu.getItem(titles(menu).indexOf(title))).invoke();
		idle(10);
	}

	/** Searches one term on main, then opens the results screen that the search started. */
	lstmot results(String term) {
		main m = start(main.class);
		m._edtrechtexte.setText(term);
		m._btnrecherche.getObject().performClick();
		// Drops the intents started so far, including the search's start of lstmot, so later
		// checks see only newer starts.
		lastStarted();
		return start(lstmot.class);
	}
}
