/*
 * Displays one glossary entry in a WebView, read from 101mots.db by the rowid held in the static
 * _enregcourant, which the caller sets before starting this activity. onCreate only installs an
 * empty BALayout and polls every 5 ms until it has a width. afterFirstLayout then creates the
 * activity BA, runs main's process globals and this class's globals, and raises activity_create.
 * That sub loads the layout, styles the toolbar, queries the row and renders it as one HTML page.
 * onPause and onResume only toggle the paused flag and mostCurrent, so each instance builds its
 * page once.
 */
package ca.syrinex.datafranca;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Shows one word: the row of 101mots.db whose rowid lstmot put in _enregcourant, or a "no word
 * found" line when there is none (9999). Back returns to the results.
 */
public class affichemot extends AppCompatActivity {
	/**
	 * Static handle the static event subs use to reach this instance's views; it is null while the
	 * activity is paused, which makes a pending WaitForLayout stop.
	 */
	public static affichemot mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
/**
 * Static so it carries the rowid from the screen that starts this one; a rowid with no row gives
 * the not-found message instead of an entry.
 */
public static int _enregcourant = 0;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvmot = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process BA is created once per process and reused by later instances; the tests set
		// it back to null to behave as a new process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ca.syrinex.datafranca", "ca.syrinex.datafranca.affichemot");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A zero width means the first layout pass has not run yet, so the check is posted
			// again 5 ms later until the view has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A callback that belongs to an instance already replaced by a newer one does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ca.syrinex.datafranca", "ca.syrinex.datafranca.affichemot");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// globals runs before activity_create because it creates the toolbar and WebView wrappers
		// that activity_create uses.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is true only for the first activity_create in the process.
		isFirst = false;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(true);
		// Clearing mostCurrent also stops a WaitForLayout that is still polling.
		mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	public static Class<?> getObject() {
		return affichemot.class;
	}

public static String _process_globals() throws Exception{
_enregcourant = 0;
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._wvmot = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _html = "";
String _valeur = "";
mostCurrent._activity.LoadLayout("affichemot",mostCurrent.activityBA);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"petitlogo.png").getObject());
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_bd.getObject());
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Les 101 mots de l'IA"));
mostCurrent._actoolbarlight1.setColor(0xffeaebed);
// lstmot closes its own connection before starting this screen, so this one opens its own.
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);}
// The rowid is bound as a string parameter; rowid is unique, so at most one row comes back and
// only the first NextRow is read.
_rs = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql1.ExecQuery2("SELECT rowid, * FROM tbl101mots WHERE rowid = ?",new String[]{BA.NumberToString(_enregcourant)}));
_html = "<body style=\"color:black;font-size:14px;background-color:#FCFCFC;margin:0.3em;padding:0.3em;\">";
// Shown as main shows the word of the day, then the complements, English entries and source.
if (_rs.NextRow()) {
_html = _html+"<center><h3 style=\"background-color: #DADADA;color:#952724;\">"+_rs.GetString("EntreePrincipaleFr")+"</h3></center>";
// A secondary entry stored as the text "null" or as an empty string is skipped, together with its
// two line breaks.
if ((_rs.GetString("EntreeSecondaireFr")).equals("null") == false && (_rs.GetString("EntreeSecondaireFr")).equals("") == false) {
_html = _html+"<b><i>"+_rs.GetString("EntreeSecondaireFr")+"</i></b><br><br>";}
_html = _html+_rs.GetString("DefinitionFr");
// Each further column is added after two breaks only when it is not "null" and not blank after
// trimming, so an empty ComplementsFr adds no extra gap.
for (String _colonne : new String[]{"ComplementsFr","EntreePrincipaleAng","EntreeSecondaireAng","DefinitionAng","Source"}) {
_valeur = _rs.GetString(_colonne);
if (_valeur.equals("null") == false && _valeur.trim().equals("") == false) {
_html = _html+"<br><br>"+_valeur;}
}
}else if ((main._languechoisie).equals("ENG")) {
_html = _html+"No word found";
}else {
_html = _html+"Aucun mot trouvé";
};
// Only the result set is closed; the connection in _sql1 stays open for later use.
_rs.Close();
mostCurrent._wvmot.LoadHtml(_html+"</body>");
return "";
}
}
