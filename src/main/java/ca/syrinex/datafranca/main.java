/*
 * Runs the main screen of a French–English glossary. On the first creation in a process it loads
 * rows from the 101mots.json asset into a SQLite table. It then fills two spinners with French and
 * English headwords, shows a random word of the day in a WebView and downloads that word's linked
 * page. The Android callbacks at the top forward each event to processBA, which raises lowercase
 * event names such as activity_create, activity_resume and activity_pause that reach the static
 * underscore methods below. Most state lives in static fields shared across instances, while view
 * wrappers are reached through mostCurrent, so handlers only work while an instance is current. A
 * search builds a LIKE query, writes it to infospartagees.txt and the entered fields to
 * infosrecherches.txt, then starts lstmot, and the previous-search button reads the second file
 * back.
 */
package ca.syrinex.datafranca;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Static fields outlive any single instance of this activity, so values kept in them survive a
 * rotation or a recreation. Instance fields hold view wrappers that _globals recreates for the
 * current instance before activity_create runs.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * event handlers reach every view through it.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
	 * width. It keeps a second queued poll from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of the process has been raised. It is
	 * passed as that event's firsttime argument, so the splash start and the initial database
	 * setup run once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals of every module runs once per
     * process, even though afterFirstLayout calls it for each new instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance. Every
	 * callback below dispatches its events and hooks through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance event context. It stays null until afterFirstLayout runs, and onResume uses
	 * that null to tell that creation is still waiting for the layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate uses it to
     * finish that older instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves the activity marked as running and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null means the lookup has not been done yet. After the first key press it caches whether an
     * activity_keypress handler exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Holds the last SQL text built. _createdatabase and ResumableSub_ReadDatabase also use it as
     * scratch, and after a search it is the query written to infospartagees.txt.
     */
    public static String _requete = "";
    /**
     * Raw first search term, captured before quotes and percent signs are escaped;
     * _chainecherchee2 holds the second term the same way.
     */
    public static String _chainecherchee = "";
    public static String _chainecherchee2 = "";
    public static String _villecherchee = "";
    /**
     * Headword picked in the French spinner, or empty when its caption at position 0 is selected;
     * _entreeangcherchee does the same for the English spinner.
     */
    public static String _entreefrcherchee = "";
    public static String _entreeangcherchee = "";
    public static int _entreefrposition = 0;
    public static int _entreeangposition = 0;
    /**
     * Shared scratch string that holds HTML being assembled, a copy of the query, or a piece of a
     * line read from a file, depending on the caller.
     */
    public static String _tmp = "";
    public static String _provenance = "";
    /**
     * Number of the next humour page to show, from 1 to 4. _btnhumour_click advances it and wraps
     * back to 1.
     */
    public static int _ranghumour = 0;
    /**
     * Set to "FRA" or "ENG" by the interface switches.
     */
    public static String _languechoisie = "";
    /**
     * Phrase returned by voice recognition, or empty.
     */
    public static String _lavoix = "";
    /**
     * Opening HTML markup that sets body style with the day colours; _codehtml2 holds the matching
     * closing markup, and _codehtmlcourant is the opening part actually used.
     */
    public static String _codehtml1 = "";
    public static String _codehtml2 = "";
    public static String _codehtmlcourant = "";
    /**
     * Opening markup with the night colours, built alongside _codehtml1 from the same font and
     * margin parts.
     */
    public static String _codehtmlnuit = "";
    public static String _policehtml = "";
    public static String _debuthtml = "";
    public static String _lerestehtml = "";
    public static int _taillehtml = 0;
    public static String _couleurtextejourhtml = "";
    public static String _couleurbackjourhtml = "";
    public static String _couleurtextenuithtml = "";
    public static String _couleurbacknuithtml = "";
    public static boolean _jour = false;
    /**
     * LienDF link of the current word of the day. The page downloaded from it is stored in
     * _lasource, which stays empty when the download fails.
     */
    public static String _leliensource = "";
    public static String _lasource = "";
    /**
     * Caption shown at position 0 of the French spinner in the current interface language;
     * _textespnang is its English-spinner counterpart.
     */
    public static String _textespnfr = "";
    public static String _textespnang = "";
    public static String _lalocale = "";
    public static String _textemotdujour = "";
    public static String _texteapropos = "";
    public static String _textesoutienvocal = "";
    public static String _texterechercheencours = "";
    public static String _textebcpresultats = "";
    public static String _textemajterminee = "";
    public static String _textepartenaires = "";
    public static String _textepreface = "";
    public static String _textehumour = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecherche = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlastsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtrechtexte = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtrechtexte2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrecents = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrecherche = null;
/**
 * WebView that shows the word of the day, the preface, the humour pages or the partners page,
 * whichever was loaded last.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _wvrecents = null;
/**
 * Wraps _wvrecents to reach its text-zoom setting. It is initialized again before each zoom
 * change.
 */
public uk.co.martinpearman.b4a.webkit.WebViewExtras _wvextra = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cband = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbor = null;
public static stringfunctions _sf = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfr = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnang = null;
/**
 * The single connection to 101mots.db used by all code here. It is closed before lstmot starts and
 * when the user closes the activity, and reopened by activity_resume or ResumableSub_ReadDatabase.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public anywheresoftware.b4a.phone.Phone _tmpphone = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvoix = null;
/**
 * Voice recognizer initialized with the event prefix "VR", so its result arrives in _vr_result.
 */
public static anywheresoftware.b4a.phone.Phone.VoiceRecognition _vr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _fb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _twitter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _partager = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _idf = null;
/**
 * Label whose typeface supplies the icon glyphs drawn by _combinetextwithmaterialicons.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblmaterialicons = null;
public mutablemenu _mymenu = null;
public b4a.example.dateutils _dateutils = null;
public dbutils _dbutils = null;
public jelocalise _jelocalise = null;
public splash _splash = null;
public starter _starter = null;
public statemanager _statemanager = null;
public moditimer _moditimer = null;
public affichemot _affichemot = null;
public lstmot _lstmot = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Calls the _process_globals of every module in a fixed order, at most once per process,
	 * because processGlobalsRun is set before the first call.
	 */
	public static void initializeProcessGlobals() {
		 if (processGlobalsRun == false) {
			 processGlobalsRun = true;
			try {
		                		dateutils._process_globals();
main._process_globals();
dbutils._process_globals();
jelocalise._process_globals();
splash._process_globals();
starter._process_globals();
statemanager._process_globals();
moditimer._process_globals();
affichemot._process_globals();
lstmot._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();
		
        } catch (Exception e) {
			// Wraps any checked exception, so a failure in one module's globals stops creation
			// instead of leaving the later modules uninitialized without notice.
			throw new RuntimeException(e);
		}
		}
	}

	/**
	 * Sets up the process context on first use, replaces any older instance, installs an empty
	 * layout and defers the rest of creation until that layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process, so the process context
		// and the device scale are set up here.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ca.syrinex.datafranca", "ca.syrinex.datafranca.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The older instance is finished only when it still exists and is not this object,
			// which avoids two live main screens.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marks events as paused until afterFirstLayout or ResumeMessage clears the flag, so
        // nothing treats the activity as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the previous instance's context until afterFirstLayout stores a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only a true result posts the first layout poll here,
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once on
	 * the instance that is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // A pause after onCreate can clear mostCurrent, and the poll then stops without
            // creating anything.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size so later layout loads see stable
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the size is known: builds the activity context and wrapper,
	 * initializes globals, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout, and in
        // that case this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ca.syrinex.datafranca", "ca.syrinex.datafranca.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ca.syrinex.datafranca.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then this instance's _globals, and only then
        // activity_create, which uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the first create event, so every later instance in the process
        // receives false.
        isFirst = false;
		// activity_create may leave this instance no longer current, in which case it must not be
		// marked as resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create become visible; the
        // method is reached by reflection.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily on the first item added, so with no items onCreateOptionsMenu
        // returns false and shows no menu.
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists,
            // so the home click has somewhere to go.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true fully replaces the default menu building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    try {
                    // Only items flagged addToBar ask to appear in the action bar when there is
                    // room; the rest stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
			    } catch (Exception e) {
				    e.printStackTrace();
			    }
            }
            // The click event name is the item's event name lowercased with the library culture,
            // with "_click" appended by the listener.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item raises activity_actionbarhomeclick and consumes the click. Every other item
    // goes to the base class.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Lets hooks adjust the menu each time before it is shown; the menu is always displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Forwards the start callback to registered hooks only; no activity event is raised.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    // Forwards the stop callback to registered hooks only.
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, and it receives hasFocus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the event named at construction, with the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class so that other code, such as the httpjob set up in
     * ResumableSub_ReadDatabase, can name this module.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The handler lookup is done once and cached in onKeySubExist for later key presses.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From Jelly Bean MR2 on, Back is consumed at once and activity_keypress runs later on
            // the handler. If that handler then returns false, runDirectly calls finish itself.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and Back on older systems, wait for the handler's answer. A false
                // answer for a non-Back key falls through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either immediately through runDirectly or later
	 * through run with the code stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, meaning no Boolean came back, counts as consumed, the same as true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown: hooks first, then the cached activity_keyup lookup, with null
        // or true from the handler consuming the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later calls to getIntent return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
        // An instance that is no longer current raises no pause event, since a newer one owns the
        // events.
        if (this != mostCurrent)
			return;
        // Dismisses any open message box before the pause is reported.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent; with dontPause the
        // event is raised but the state is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that a later onCreate can finish it
        // if a new instance starts.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so no later onCreate tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // While creation still waits for its layout, afterFirstLayout raises the resume event
        // itself, so none is posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later pass of the message loop, holding the activity only weakly
     * so that a pending message does not keep it alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// The message is dropped if another instance became current, or if this one was
			// paused, after it was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Checked again after the log call so that the resume event only reaches the instance
		    // that is still current.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	

	
	@Override
	protected void  onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results are handed to processBA first; hooks receive only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to give this instance fresh view
		// wrappers and reset its per-activity values.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Permission results are raised one per permission, with true for granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Reports whether main, splash, affichemot or lstmot has a current instance; each one's
 * mostCurrent is non-null only between its resume and its pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (splash.mostCurrent != null);
vis = vis | (affichemot.mostCurrent != null);
vis = vis | (lstmot.mostCurrent != null);
return vis;}

/**
 * Builds the screen each time the activity is created. On the first creation in a process it also
 * starts the splash activity, opens or creates the database and sets the humour page to 1.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4j.object.JavaObject _xpt = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _theme = null;
if (_firsttime) { 
// Marks the splash screen as opened from here before it starts.
_provenance = "Main";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"splash");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db")==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);
_createdatabase();
 }else {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);
 };
// The first humour page is page 1.
_ranghumour = 1;
 };
// Loads the "main" layout and then styles the toolbar: logo, black title, no up arrow, a menu
// listener and a light grey background.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Les 101 mots de l'IA"));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The navigation icon is the petitlogo.png asset, wrapped in a drawable.
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"petitlogo.png").getObject());
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_bd.getObject());
// The title text is built with CSBuilder so that it can be coloured black.
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Les 101 mots de l'IA")).PopAll().getObject()));
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._actoolbarlight1.setColor(0xffeaebed);
// Gives the toolbar's overflow menu the "ToolbarMenu" style.
_xpt = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._actoolbarlight1.getObject());
_theme = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_xpt.RunMethod("setPopupTheme",new Object[]{_theme.GetResourceId("style","ToolbarMenu")});
// French texts are applied first so that the menu built next has labels even before the locale
// check.
_toutenfrancais();
// The menu helper must be initialized before _menuderoulant adds items to it.
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity);
_menuderoulant();
// The device language code picks the interface. Only "en" selects English; any other code, such as
// "fr" or "de", selects French.
_lalocale = _findlocale();
if ((_lalocale).equals("en")) { 
_interfaceang_click();
 }else {
_interfacefr_click();
 };
// Both interface switches call _btnmaj_click, which has already filled the spinners. Clearing them
// here and adding only the captions lets the _readdatabase call below fill them once, with no
// duplicates.
mostCurrent._spnfr.Clear();
mostCurrent._spnang.Clear();
mostCurrent._spnfr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_textespnfr}));
mostCurrent._spnang.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_textespnang}));
// The string helper is initialized before any handler that uses it.
_sf._initialize(processBA);
_readdatabase();
// The event prefixes "VR" and "TTS1" decide which subs receive the recognizer and speech events.
_vr.Initialize("VR");
_tts1.Initialize(processBA,"TTS1");
// Without voice recognition the voice button is hidden and a toast in the current language
// explains why.
if (anywheresoftware.b4a.keywords.Common.Not(_vr.IsSupported())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_textesoutienvocal),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnvoix.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_vr.setPrompt("Ordonnez, maître");
// Sets a light grey status bar; see _setstatusbarcolor for the system version limits.
_setstatusbarcolor(0xffd3d3d3);
// The humour cycle restarts at page 1 on every creation, not only the first.
_ranghumour = 1;
return "";
}
/**
 * Saves the view state under the key "Main" and the settings on every pause. The database is
 * closed and the moditimer service stopped only when the user closes the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Main");
statemanager._savesettings(mostCurrent.activityBA);
if (_userclosed) { 
_sql1.Close();
anywheresoftware.b4a.keywords.Common.StopService(processBA,main.mostCurrent._moditimer.getObject());
 };
return "";
}
/**
 * Restores the saved view state, reopens the database if a search or a user close shut it, and
 * then empties every search input.
 */
public static String  _activity_resume() throws Exception{
statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"Main",0);
// _btnrecherche_click closes the connection before starting lstmot, so returning from the results
// lands here with it closed.
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);};
// The search fields, spinners and checkboxes are cleared after the state restore, so each return
// starts with an empty form; the last search stays available through btnLastSearch.
_chainecherchee = "";
_chainecherchee2 = "";
_entreefrcherchee = "";
_entreeangcherchee = "";
mostCurrent._spnfr.setSelectedIndex(0);
mostCurrent._spnang.setSelectedIndex(0);
mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtrechtexte2.setText(BA.ObjectToCharSequence(""));
mostCurrent._cband.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbor.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Only logs the click on the toolbar logo.
anywheresoftware.b4a.keywords.Common.LogImpl("11048577","click sur logo de la barre Titre",0);
return "";
}
public static String  _btnapropos_click() throws Exception{
// Marks the splash screen as opened from the main screen before starting it.
_provenance = "Main";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"splash");
return "";
}
/**
 * Loads the next humour page into the WebView with the day colours, a 14 px font and 85 percent
 * text zoom.
 */
public static String  _btnhumour_click() throws Exception{
String _texte = "";
anywheresoftware.b4a.keywords.Common.Rnd(1,4);
// Cycles through the four humour pages.
if (_ranghumour==1) { 
_ranghumour = _ranghumour+1;
_texte = "dfpub1.html";
 }
else if (_ranghumour==2) { 
_ranghumour = _ranghumour+1;
_texte = "dfpub2.html";
 }
else if (_ranghumour==3) { 
_ranghumour = _ranghumour+1;
_texte = "dfpub3.html";
 }
else if (_ranghumour==4) { 
_ranghumour = 1;
_texte = "dfpub4.html";
 };
// For example, with _ranghumour at 4 this reads dfpub4.html and resets the counter to 1, so the
// next click shows dfpub1.html.
_tmp = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_texte);
_taillehtml = 14;
_couleurtextejourhtml = "color:black;";
_couleurbackjourhtml = "background-color:#FCFCFC;";
_couleurtextenuithtml = "color:#e5fdff;";
_couleurbacknuithtml = "background-color:#112836;";
_policehtml = "font-size:"+BA.NumberToString(_taillehtml)+"px;";
// Chr(34) is a double quote, so the style attribute value is quoted.
_debuthtml = "<html><body style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
_lerestehtml = "margin:0.3em;padding:0.3em;width:95%;float:center;line-height:1.4;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">";
// Gives opening markup such as a body tag with the style attribute
// "font-size:14px;color:black;background-color:#FCFCFC;margin:0.3em;…", followed by the page text
// and then _codehtml2.
_codehtml1 = _debuthtml+_policehtml+_couleurtextejourhtml+_couleurbackjourhtml+_lerestehtml;
_codehtmlnuit = _debuthtml+_policehtml+_couleurtextenuithtml+_couleurbacknuithtml+_lerestehtml;
_codehtml2 = "</body></html>";
_codehtmlcourant = _codehtml1;
mostCurrent._wvrecents.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wvextra.Initialize(mostCurrent._wvrecents.getObject());
// The text zoom must be set through the extras wrapper after it has been initialized on the same
// WebView.
mostCurrent._wvextra.GetSettings().SetTextZoom(85);
mostCurrent._wvrecents.LoadHtml(_codehtmlcourant+_tmp+_codehtml2);
return "";
}
/**
 * Restores the form from infosrecherches.txt, which _btnrecherche_click writes on every search,
 * and re-selects the spinner entries through their item-click handlers.
 */
public static String  _btnlastsearch_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr1 = null;
anywheresoftware.b4a.objects.collections.List _ltr = null;
String _temp = "";
_tr1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// With no saved search the click does nothing.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"infosrecherches.txt"))) { 
if (true) return "";
 };
_tr1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"infosrecherches.txt").getObject());
_tmp = "";
// Each line starts with a digit telling which search field it restores.
while (anywheresoftware.b4a.keywords.Common.True) {
_temp = _tr1.ReadLine();
if (_temp== null) { 
if (true) break;};
if ((_sf._vvvv5(_temp,1,1)).equals("1") && _temp.length()>2) { 
mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(_sf._vvvv5(_temp,2,_temp.length()-1)));
 };
if ((_sf._vvvv5(_temp,1,1)).equals("2") && _temp.length()>2) { 
mostCurrent._edtrechtexte2.setText(BA.ObjectToCharSequence(_sf._vvvv5(_temp,2,_temp.length()-1)));
 };
if (_temp.contains("3AND")) { 
mostCurrent._cband.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_temp.contains("4OR")) { 
mostCurrent._cbor.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_sf._vvvv5(_temp,1,1)).equals("5") && _temp.length()>2) { 
_tmp = _sf._vvvv5(_temp,2,_temp.length()-1);
_ltr = _sf._vvvvvv5(_tmp,";");
_entreefrposition = (int)(BA.ObjectToNumber(_ltr.Get(1)));
// The saved index selects the spinner item, and the item-click handler is then called by hand so
// that _entreefrcherchee and _entreefrposition match the selection.
mostCurrent._spnfr.setSelectedIndex(_entreefrposition);
_tmp = mostCurrent._spnfr.GetItem(_entreefrposition);
_spnfr_itemclick(_entreefrposition,_tmp);
_entreefrcherchee = _tmp;
 };
if ((_sf._vvvv5(_temp,1,1)).equals("6") && _temp.length()>2) { 
_tmp = _sf._vvvv5(_temp,2,_temp.length()-1);
_ltr = _sf._vvvvvv5(_tmp,";");
_entreeangposition = (int)(BA.ObjectToNumber(_ltr.Get(1)));
mostCurrent._spnang.setSelectedIndex(_entreeangposition);
_tmp = mostCurrent._spnang.GetItem(_entreeangposition);
_spnang_itemclick(_entreeangposition,_tmp);
_entreeangcherchee = _tmp;
 };
 }
;
_tr1.Close();
return "";
}
public static String  _btnmaj_click() throws Exception{
// Rebuilds 101mots.db from 101mots.json in the assets. The spinners are reset to their captions
// before _readdatabase appends the entries again. The open connection is closed first.
_sql1.Close();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db");
mostCurrent._spnfr.Clear();
mostCurrent._spnang.Clear();
mostCurrent._spnfr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_textespnfr}));
mostCurrent._spnang.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_textespnang}));
// The file was just deleted, so this branch rebuilds the table from the asset and then refills the
// spinners after their captions.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db"))) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);
_createdatabase();
_readdatabase();
 };
return "";
}
public static String  _btnpartenaires_click() throws Exception{
// Loads the partners page from the network with 85 percent text zoom; nothing is read from the
// assets.
mostCurrent._wvextra.Initialize(mostCurrent._wvrecents.getObject());
mostCurrent._wvextra.GetSettings().SetTextZoom(85);
mostCurrent._wvrecents.LoadUrl("https://lexique.example/101partenaires/");
return "";
}
/**
 * Shows preface.html from the assets with the same day-colour markup as the humour pages, but with
 * a larger 135 percent text zoom.
 */
public static String  _btnpreface_click() throws Exception{
_tmp = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"preface.html");
_taillehtml = 14;
_couleurtextejourhtml = "color:black;";
_couleurbackjourhtml = "background-color:#FCFCFC;";
_couleurtextenuithtml = "color:#e5fdff;";
_couleurbacknuithtml = "background-color:#112836;";
_policehtml = "font-size:"+BA.NumberToString(_taillehtml)+"px;";
_debuthtml = "<html><body style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
_lerestehtml = "margin:0.3em;padding:0.3em;width:95%;float:center;line-height:1.4;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">";
_codehtml1 = _debuthtml+_policehtml+_couleurtextejourhtml+_couleurbackjourhtml+_lerestehtml;
_codehtmlnuit = _debuthtml+_policehtml+_couleurtextenuithtml+_couleurbacknuithtml+_lerestehtml;
_codehtml2 = "</body></html>";
_codehtmlcourant = _codehtml1;
mostCurrent._wvrecents.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wvextra.Initialize(mostCurrent._wvrecents.getObject());
mostCurrent._wvextra.GetSettings().SetTextZoom(135);
mostCurrent._wvrecents.LoadHtml(_codehtmlcourant+_tmp+_codehtml2);
return "";
}
/**
 * Builds a SQL query from the two search fields and the two spinner choices, warns when there are
 * many hits, saves the query and the form to files, and starts the lstmot activity.
 */
public static String  _btnrecherche_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
boolean _contient1 = false;
String _q1 = "";
int _nbtotal = 0;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_contient1 = anywheresoftware.b4a.keywords.Common.False;
_q1 = "";
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
// pleintexte joins the French headword, definition, secondary entry and complements with the
// English headword and secondary entry, separated by spaces, so one LIKE searches all of them.
_requete = "SELECT rowid, *, EntreePrincipaleFr || ' ' || DefinitionFr || ' ' || EntreeSecondaireFr || ' ' || ComplementsFr ";
_requete = _requete+"|| ' ' || EntreePrincipaleAng || ' ' || EntreeSecondaireAng ";
_requete = _requete+" as pleintexte FROM tbl101mots WHERE ";
// The field is trimmed in place, so a field holding only spaces counts as empty below.
mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(mostCurrent._edtrechtexte.getText().trim()));
if ((mostCurrent._edtrechtexte.getText()).equals("") == false) { 
// The raw term is kept before escaping, so the results activity receives the text as the user
// typed it.
_chainecherchee = mostCurrent._edtrechtexte.getText();
// Doubling each apostrophe keeps it inside the quoted SQL literal, for example l'IA becomes l''IA.
// The escaped text is written back into the field, and later reads of the field, including the
// line saved to infosrecherches.txt, see it.
mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(mostCurrent._edtrechtexte.getText().replace("'","''")));
// A percent sign is given a backslash and ESCAPE '\' is appended, so 50% matches a literal "50%"
// instead of acting as a wildcard.
if (mostCurrent._edtrechtexte.getText().contains("%")) { 
mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(mostCurrent._edtrechtexte.getText().replace("%","\\%")));
_contient1 = anywheresoftware.b4a.keywords.Common.True;
 };
// The opening parenthesis groups the first term with an optional second one. The matching ")" is
// added only when the first field is non-empty, the same condition that opened it.
_requete = _requete+"(pleintexte LIKE '%"+mostCurrent._edtrechtexte.getText()+"%'";
if (_contient1==anywheresoftware.b4a.keywords.Common.True) { 
_requete = _requete+"   ESCAPE '\\'";
_contient1 = anywheresoftware.b4a.keywords.Common.False;
 };
_q1 = _requete;
 };
mostCurrent._edtrechtexte2.setText(BA.ObjectToCharSequence(mostCurrent._edtrechtexte2.getText().trim()));
// The second term is used only when it is non-empty, a connector box is checked and the first term
// exists; otherwise it is ignored without any message.
if (((mostCurrent._edtrechtexte2.getText()).equals("") == false) && ((mostCurrent._cband.getChecked() || mostCurrent._cbor.getChecked())) && ((mostCurrent._edtrechtexte.getText()).equals("") == false)) { 
_chainecherchee2 = mostCurrent._edtrechtexte2.getText();
mostCurrent._edtrechtexte2.setText(BA.ObjectToCharSequence(mostCurrent._edtrechtexte2.getText().replace("'","''")));
if (mostCurrent._edtrechtexte2.getText().contains("%")) { 
mostCurrent._edtrechtexte2.setText(BA.ObjectToCharSequence(mostCurrent._edtrechtexte2.getText().replace("%","\\%")));
_contient1 = anywheresoftware.b4a.keywords.Common.True;
 };
// _cband_checkedchange and _cbor_checkedchange keep the boxes exclusive, so at most one connector
// is appended. For example, "agent" and "robot" with AND give a clause with both LIKE tests joined
// by AND inside the parentheses.
if (mostCurrent._cband.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_requete = _requete+" AND ";};
if (mostCurrent._cbor.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_requete = _requete+" OR ";};
_requete = _requete+"pleintexte LIKE '%"+mostCurrent._edtrechtexte2.getText()+"%'";
if (_contient1==anywheresoftware.b4a.keywords.Common.True) { 
_requete = _requete+"   ESCAPE '\\'";
_contient1 = anywheresoftware.b4a.keywords.Common.False;
 };
_q1 = _requete;
 };
if ((mostCurrent._edtrechtexte.getText()).equals("") == false) { 
_requete = _requete+")";};
// A French headword adds an AND only when a text clause came before, and any apostrophe in it is
// doubled. When nothing is picked, the spinner is reset to its caption.
if ((_entreefrcherchee).equals("") == false) { 
_entreefrcherchee = _entreefrcherchee.replace("'","''");
if ((_q1).equals("") == false) { 
_requete = _requete+" AND ";};
_requete = _requete+" EntreePrincipaleFr LIKE '%"+_entreefrcherchee+"%'";
_q1 = _requete;
 }else {
mostCurrent._spnfr.setSelectedIndex(0);
 };
// The English headword is added the same way as the French one, after any earlier clause.
if ((_entreeangcherchee).equals("") == false) { 
_entreeangcherchee = _entreeangcherchee.replace("'","''");
if ((_q1).equals("") == false) { 
_requete = _requete+" AND ";};
_requete = _requete+" EntreePrincipaleAng LIKE '%"+_entreeangcherchee+"%'";
_q1 = _requete;
 }else {
mostCurrent._spnang.setSelectedIndex(0);
 };
// With no text and no spinner choice, _q1 is still empty and the click does nothing.
if ((_q1).equals("")) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_texterechercheencours),anywheresoftware.b4a.keywords.Common.False);
_tmp = _requete;
// Turns the query into a count by replacing the selected columns, for example from "SELECT rowid,
// *, … as pleintexte" to "SELECT count(), … as pleintexte", with the same WHERE clause.
_tmp = _tmp.replace("rowid, *","count()");
_nbtotal = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult(_tmp)));
// Above 100 matches the user is told to narrow the search, but the results are still shown.
if (_nbtotal>100) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_textebcpresultats),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_textebcpresultats),anywheresoftware.b4a.keywords.Common.True);
 };
// The connection is closed before the results activity starts; activity_resume reopens it on
// return.
_sql1.Close();
// Query and search terms handed over to the results activity.
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"infospartagees.txt",anywheresoftware.b4a.keywords.Common.False).getObject());
_tw.WriteLine("1requete "+_requete);
_tw.WriteLine("2chaineCherchee "+_chainecherchee);
_tw.WriteLine("3chaineCherchee2 "+_chainecherchee2);
_tw.WriteLine("4provenance "+_provenance);
_tw.Close();
// Fields saved so that btnLastSearch can restore them.
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"infosrecherches.txt",anywheresoftware.b4a.keywords.Common.False).getObject());
// Each field is saved on its own numbered line, and an empty field still writes its bare digit, so
// _btnlastsearch_click always finds the same six line numbers.
if ((mostCurrent._edtrechtexte.getText().trim()).equals("") == false) { 
_tw.WriteLine("1"+mostCurrent._edtrechtexte.getText());
 }else {
_tw.WriteLine("1");
 };
if ((mostCurrent._edtrechtexte2.getText().trim()).equals("") == false) { 
_tw.WriteLine("2"+mostCurrent._edtrechtexte2.getText());
 }else {
_tw.WriteLine("2");
 };
if (mostCurrent._cband.getChecked()) { 
_tw.WriteLine("3AND");}
else {
_tw.WriteLine("3");};
if (mostCurrent._cbor.getChecked()) { 
_tw.WriteLine("4OR");}
else {
_tw.WriteLine("4");};
if ((_entreefrcherchee).equals("") == false) { 
// The spinner index follows a semicolon so that _btnlastsearch_click can select the same position
// again.
_tw.WriteLine("5"+_entreefrcherchee+";"+BA.NumberToString(mostCurrent._spnfr.getSelectedIndex()));
 }else {
_tw.WriteLine("5");
 };
if ((_entreeangcherchee).equals("") == false) { 
_tw.WriteLine("6"+_entreeangcherchee+";"+BA.NumberToString(mostCurrent._spnang.getSelectedIndex()));
 }else {
_tw.WriteLine("6");
 };
_tw.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"lstmot");
return "";
}
public static String  _btnvoix_click() throws Exception{
// Starts listening; the outcome arrives in _vr_result through the "VR" prefix.
_vr.Listen(processBA);
return "";
}
public static String  _cband_checkedchange(boolean _checked) throws Exception{
// Checking AND unchecks OR, and the handler below does the reverse, so the query gets at most one
// connector.
if (mostCurrent._cband.getChecked()) { 
mostCurrent._cbor.setChecked(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _cbor_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cbor.getChecked()) { 
mostCurrent._cband.setChecked(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Returns the text as a rich string in which each character above code 57344 is drawn with the
 * icon label's typeface, scaled by scale and lowered with a subscript span plus a baseline shift;
 * every other character is left as is.
 */
public static anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString  _combinetextwithmaterialicons(String _text,float _scale) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
anywheresoftware.b4j.object.JavaObject _xrs = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _i = 0;
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_text));
{
final int step3 = 1;
// The loop runs over the rich string's length but reads characters from text, which holds the same
// characters.
final int limit3 = _rs.getLength()-1;
_i = 0;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Characters above 57344 are material icons.
if (anywheresoftware.b4a.keywords.Common.Asc(_text.charAt(_i))>57344) { 
// Each style covers only position i to i+1. For example, with an icon character followed by "
// SEARCH" only index 0 is styled, at 1.2 times the size.
_rs.TypefaceCustom(mostCurrent._lblmaterialicons.getTypeface(),_i,_i+1);
_rs.RelativeSize(_scale,_i,_i+1);
_rs.Subscript(_i,_i+1);
_xrs = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _rs.getObject());
_jo = new anywheresoftware.b4j.object.JavaObject();
// The span class is created from its name, the package name plus "main$VerticalAlignedSpan", so
// renaming or moving that nested class breaks this line at runtime. Its shift is minus 8 dip.
_jo.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$VerticalAlignedSpan",new Object[]{-anywheresoftware.b4a.keywords.Common.DipToCurrent(8)});
// The span is attached through reflection on the underlying object, with flags 0.
_xrs.RunMethod("setSpan",new Object[]{_jo.getObject(),_i,_i+1,0});
 };
 }
};
if (true) return _rs;
return null;
}
/**
 * Creates tbl101mots with thirteen TEXT columns and inserts one row for each object in the
 * "Les101Mots" array of 101mots.json, inside a single transaction.
 */
public static String  _createdatabase() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _resultats = null;
anywheresoftware.b4a.objects.collections.Map _article = null;
String _col1 = "";
String _col2 = "";
String _col3 = "";
String _col4 = "";
String _col5 = "";
String _col6 = "";
String _col7 = "";
String _col8 = "";
String _col9 = "";
String _col10 = "";
String _col11 = "";
String _col12 = "";
String _col13 = "";
int _i = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_tmp = "CREATE TABLE tbl101mots (NumeroID TEXT, EntreePrincipaleFr TEXT, DefinitionFr TEXT, EntreeSecondaireFr TEXT, ComplementsFr TEXT, EntreePrincipaleAng TEXT, ";
_tmp = _tmp+"EntreeSecondaireAng TEXT, DefinitionAng TEXT, Source TEXT, Videos TEXT, Audios TEXT, Images TEXT, LienDF TEXT)";
_requete = _tmp;
_sql1.ExecNonQuery(_tmp);
// The whole asset is read into one string and parsed from its root object.
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"101mots.json"));
_root = _parser.NextObject();
_resultats = new anywheresoftware.b4a.objects.collections.List();
_resultats.setObject((java.util.List)(_root.Get("Les101Mots")));
// Only rows inserted before TransactionSuccessful are kept. If any insert fails, the exception is
// logged and EndTransaction rolls back the whole batch, leaving an empty table.
_sql1.BeginTransaction();
try {
{
final int step11 = 1;
final int limit11 = _resultats.getSize()-1;
_i = 0;
for (;_i <= limit11 ;_i = _i + step11 ) {
_article = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _resultats.Get(_i));
// The values are bound as parameters, so quotes in the JSON text need no escaping here.
_requete = "INSERT INTO tbl101mots VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
// The JSON keys carry French accents, unlike the column names; a key spelled differently reads as
// missing.
_col1 = BA.ObjectToString(_article.Get("NuméroID"));
_col2 = BA.ObjectToString(_article.Get("EntréePrincipaleFr"));
_col3 = BA.ObjectToString(_article.Get("DéfinitionFr"));
// The literal text vbCrLf in the JSON marks a line break and is replaced with an HTML line-break
// tag before the row is stored.
_col3 = _col3.replace("vbCrLf","<br>");
_col4 = BA.ObjectToString(_article.Get("EntréeSecondaireFr"));
_col4 = _col4.replace("vbCrLf","<br>").trim();
_col5 = BA.ObjectToString(_article.Get("ComplémentsFr"));
_col5 = _col5.replace("vbCrLf","<br>");
_col6 = BA.ObjectToString(_article.Get("EntréePrincipaleAng"));
_col7 = BA.ObjectToString(_article.Get("EntréeSecondaireAng"));
_col7 = _col7.replace("vbCrLf","<br>");
_col8 = BA.ObjectToString(_article.Get("DéfinitionAng"));
_col9 = BA.ObjectToString(_article.Get("Source"));
_col9 = _col9.replace("vbCrLf","<br>").trim();
_col10 = BA.ObjectToString(_article.Get("Vidéos"));
_col10 = _col10.replace("vbCrLf","<br>");
_col11 = BA.ObjectToString(_article.Get("Audios"));
_col11 = _col11.replace("vbCrLf","<br>");
_col12 = BA.ObjectToString(_article.Get("Images"));
_col13 = BA.ObjectToString(_article.Get("LienDF"));
_sql1.ExecNonQuery2(_requete,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_col1,_col2,_col3,_col4,_col5,_col6,_col7,_col8,_col9,_col10,_col11,_col12,_col13}));
 }
};
_sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("1327758",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Runs after both success and failure, so the transaction is always closed.
_sql1.EndTransaction();
_tmp = "";
return "";
}
public static String  _fb_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _facebookappintent = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _facebookurl = "";
_facebookappintent = new anywheresoftware.b4a.objects.IntentWrapper();
_facebookurl = "fb://facewebmodal/f?href="+"https://www.facebook.com/ExampleLexique";
_facebookappintent.Initialize("android.intent.action.VIEW",_facebookurl);
// Falls back to the browser when the Facebook app cannot open the page.
try {
// StartActivity fails when no installed app handles the fb scheme, and the catch then opens the
// same page in a browser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_facebookappintent.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("11835015",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://www.facebook.com/ExampleLexique");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 };
return "";
}
public static String  _fb_click_old() throws Exception{
// Opens the page straight in a browser through PhoneIntents, without trying the app first.
anywheresoftware.b4a.phone.Phone.PhoneIntents _ji = null;
_ji = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_ji.OpenBrowser("https://www.facebook.com/ExampleLexique"));
return "";
}
/**
 * Returns the default locale's language code, such as "en" or "fr", read through reflection on
 * java.util.Locale.
 */
public static String  _findlocale() throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
if (true) return BA.ObjectToString(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _j.InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return "";
}
/**
 * Gives the current instance fresh view wrappers and resets the per-screen texts and HTML parts to
 * empty. It runs for every new instance before activity_create, while the connection, recognizer
 * and speech objects come from _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent._btnrecherche = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlastsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtrechtexte = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtrechtexte2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlrecents = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlrecherche = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wvrecents = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._wvextra = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._cband = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbor = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spnfr = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnang = new anywheresoftware.b4a.objects.SpinnerWrapper();
_villecherchee = "";
_entreefrcherchee = "";
_entreeangcherchee = "";
_entreefrposition = 0;
_entreeangposition = 0;
_tmp = "";
mostCurrent._tmpphone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._btnvoix = new anywheresoftware.b4a.objects.ButtonWrapper();
_lavoix = "";
_codehtml1 = "";
_codehtml2 = "";
_codehtmlnuit = "";
_codehtmlcourant = "";
_policehtml = "";
_debuthtml = "";
_lerestehtml = "";
_taillehtml = 0;
_couleurtextejourhtml = "";
_couleurbackjourhtml = "";
_couleurtextenuithtml = "";
_couleurbacknuithtml = "";
_jour = false;
_leliensource = "";
_lasource = "";
_textespnfr = "";
_textespnang = "";
_lalocale = "";
_textemotdujour = "";
_texteapropos = "";
_textesoutienvocal = "";
_texterechercheencours = "";
_textebcpresultats = "";
_textemajterminee = "";
_textepartenaires = "";
_textepreface = "";
_textehumour = "";
mostCurrent._fb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._twitter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._partager = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._idf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmaterialicons = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mymenu = new mutablemenu();
// Set to 0 here and back to 1 by activity_create before any humour click can happen.
_ranghumour = 0;
return "";
}
public static String  _idf_click() throws Exception{
// Opens the glossary's home page in a browser.
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi2 = null;
_pi2 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi2.OpenBrowser("https://lexique.example"));
return "";
}
/**
 * Switches the labels, hints and messages to English, rebuilds the menu with the new texts and
 * then rebuilds the database and spinners.
 */
public static String  _interfaceang_click() throws Exception{
mostCurrent._cband.setText(BA.ObjectToCharSequence("AND"));
mostCurrent._cbor.setText(BA.ObjectToCharSequence("OR"));
mostCurrent._edtrechtexte.setHint("Items to search");
mostCurrent._edtrechtexte2.setHint("Items to search");
// The captions are static fields reached through the instance; the spinners only show them after
// _btnmaj_click clears and refills the spinners.
mostCurrent._textespnfr = "French entry";
mostCurrent._textespnang = "English entry";
// Each button label starts with one icon character followed by the text, so
// _combinetextwithmaterialicons styles only that first character.
mostCurrent._btnlastsearch.setText(BA.ObjectToCharSequence(_combinetextwithmaterialicons(anywheresoftware.b4a.keywords.Common.Chr(0xe5d5)+"   Previous search",1.2f).getObject()));
mostCurrent._btnrecherche.setText(BA.ObjectToCharSequence(_combinetextwithmaterialicons(anywheresoftware.b4a.keywords.Common.Chr(0xe8b6)+"   SEARCH",1.2f).getObject()));
mostCurrent._textemotdujour = "WORD OF THE DAY";
mostCurrent._texteapropos = "About";
mostCurrent._textesoutienvocal = "No voice recognition support";
mostCurrent._texterechercheencours = "Search in progress";
mostCurrent._textebcpresultats = "Many results. Refine your search";
mostCurrent._textemajterminee = "Update completed";
mostCurrent._textepartenaires = "Our contributors";
mostCurrent._textepreface = "Foreword";
mostCurrent._textehumour = "Humor me";
_menuderoulant();
_languechoisie = "ENG";
// Rebuilding is what puts the new caption at position 0 of each spinner.
_btnmaj_click();
return "";
}
/**
 * Switches to French by reusing _toutenfrancais, then rebuilds the menu and the database the same
 * way as the English switch.
 */
public static String  _interfacefr_click() throws Exception{
_toutenfrancais();
_menuderoulant();
_languechoisie = "FRA";
_btnmaj_click();
return "";
}
public static String  _menuderoulant() throws Exception{
// The items are cleared first, so each language switch replaces the menu instead of adding to it.
mostCurrent._mymenu._menuitems.Clear();
mostCurrent._mymenu._addmenuitem(_texteapropos,"btnAPropos");
mostCurrent._mymenu._addmenuitem(_textepreface,"btnPreface");
mostCurrent._mymenu._addmenuitem("Interface en français","InterfaceFr");
mostCurrent._mymenu._addmenuitem("English version","InterfaceAng");
mostCurrent._mymenu._addmenuitem(_textepartenaires,"btnPartenaires");
mostCurrent._mymenu._addmenuitem(_textehumour,"btnHumour");
mostCurrent._mymenu._refreshmenu();
return "";
}
public static String  _partager_click() throws Exception{
// Opens the glossary's presentation page in a browser.
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi3 = null;
_pi3 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi3.OpenBrowser("https://lexique.example/les-101-mots-de-l-ia/"));
return "";
}
/**
 * Creates the objects shared by every instance: the string helper, the database connection, the
 * recognizer and the speech engine. It runs once per process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_sf = new stringfunctions();
_requete = "";
_chainecherchee = "";
_chainecherchee2 = "";
_provenance = "";
_languechoisie = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_vr = new anywheresoftware.b4a.phone.Phone.VoiceRecognition();
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
return "";
}
/**
 * Starts the state machine below; it runs without pausing until its download wait, so the spinners
 * are filled before this call returns.
 */
public static void  _readdatabase() throws Exception{
ResumableSub_ReadDatabase rsub = new ResumableSub_ReadDatabase(null);
rsub.resume(processBA, null);
}
// Fills both spinners, shows a random word of the day and downloads its source page.
public static class ResumableSub_ReadDatabase extends BA.ResumableSub {
/**
 * parent is always null here. Every member reached through it is static, so Java resolves it by
 * class and no null dereference happens.
 */
public ResumableSub_ReadDatabase(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset1 = null;
String _boldhtml1 = "";
String _boldhtml2 = "";
String _centrehtml1 = "";
String _centrehtml2 = "";
int _nbtotal = 0;
String _datedujour = "";
int _rando = 0;
int _zoom = 0;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case does one step, sets the next state and breaks back into the loop. Case -1 ends the
    // machine, and a return with another state waits for a later resume call.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// This changes the process-wide date format; the day text below is built from names and the day
// number, not from that format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Produces "day name, day number, month name", for example a weekday name, then 12, then a month
// name, as given by dateutils.
_datedujour = parent.mostCurrent._dateutils._getdayofweekname(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+" "+parent.mostCurrent._dateutils._getmonthname(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_boldhtml1 = "<b>";
_boldhtml2 = "</b>";
_centrehtml1 = "<center>";
_centrehtml2 = "</center>";
parent.mostCurrent._codehtml1 = "<body style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"color:black;font-size:14px;background-color:#FCFCFC;margin:0.3em;padding:0.3em;width:95%;float:center;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">";
parent.mostCurrent._codehtml2 = "</body>";
// The marker text placed in _tmp is replaced at state 20 before anything is shown.
parent.mostCurrent._tmp = "5. *********************On commence À LIRE\n";
if (true) break;

case 1:
this.state = 4;
// A search may have left the connection closed, so it is reopened before querying.
if (anywheresoftware.b4a.keywords.Common.Not(parent._sql1.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._spnfr.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,38,100,159));
parent.mostCurrent._spnfr.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// DISTINCT removes repeated headwords, and COLLATE UNICODE sorts accented French words in
// dictionary order.
parent._requete = "Select DISTINCT EntreePrincipaleFr FROM tbl101mots ORDER BY EntreePrincipaleFr COLLATE UNICODE";
_resultset1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql1.ExecQuery(parent._requete));
if (true) break;

case 5:
this.state = 12;
// Each row moves through states 7, 8, 10 and 11 and back to 5. When NextRow returns false the
// state stays 12, where the result set is closed.
while (_resultset1.NextRow()) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// Headwords stored as the text "null" are left out of the spinner.
if ((_resultset1.GetString("EntreePrincipaleFr")).equals("null") == false) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._spnfr.Add(_resultset1.GetString("EntreePrincipaleFr"));
 if (true) break;

case 11:
this.state = 5;
if (true) break;

case 12:
this.state = 13;
_resultset1.Close();
parent.mostCurrent._spnang.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,38,100,159));
parent.mostCurrent._spnang.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._requete = "Select DISTINCT EntreePrincipaleAng FROM tbl101mots ORDER BY EntreePrincipaleAng COLLATE UNICODE";
_resultset1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql1.ExecQuery(parent._requete));
if (true) break;

case 13:
this.state = 20;
while (_resultset1.NextRow()) {
this.state = 15;
if (true) break;
}
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
if ((_resultset1.GetString("EntreePrincipaleAng")).equals("null") == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._spnang.Add(_resultset1.GetString("EntreePrincipaleAng"));
 if (true) break;

case 19:
this.state = 13;
if (true) break;

case 20:
this.state = 21;
_resultset1.Close();
parent._requete = "Select count() FROM tbl101mots";
// Counts all rows to set the range of the random pick.
_nbtotal = (int)(Double.parseDouble(parent._sql1.ExecQuerySingleResult(parent._requete)));
parent.mostCurrent._tmp = parent.mostCurrent._codehtml1;
// Rnd excludes its upper bound, so with 101 rows the pick is a rowid from 1 to 101. This depends
// on _createdatabase having filled a fresh table, which numbers its rows from 1.
_rando = anywheresoftware.b4a.keywords.Common.Rnd(1,_nbtotal+1);
parent._requete = ("SELECT rowid, * FROM tbl101mots WHERE rowid = "+BA.NumberToString(_rando));
_resultset1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql1.ExecQuery(parent._requete));
if (true) break;

case 21:
this.state = 28;
// The rowid is unique, so this loop body runs at most once. With no matching row, only the opening
// markup is shown.
while (_resultset1.NextRow()) {
this.state = 23;
if (true) break;
}
if (true) break;

case 23:
this.state = 24;
// The heading carries the word-of-the-day text in the current language and the date, followed by
// the French headword in a coloured h3 block.
parent.mostCurrent._tmp = parent.mostCurrent._tmp+_boldhtml1+_centrehtml1+" "+parent.mostCurrent._textemotdujour+" - "+_datedujour+_centrehtml2+_boldhtml2;
parent.mostCurrent._tmp = parent.mostCurrent._tmp+_centrehtml1+"<h3 style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: #DADADA;color:#952724;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">"+_resultset1.GetString("EntreePrincipaleFr")+"</h3>"+_centrehtml2;
if (true) break;

case 24:
this.state = 27;
// The secondary entry is added in bold italics only when it is neither empty nor the text "null".
if ((_resultset1.GetString("EntreeSecondaireFr")).equals("null") == false && (_resultset1.GetString("EntreeSecondaireFr")).equals("") == false) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._tmp = parent.mostCurrent._tmp+"<b><i>"+_resultset1.GetString("EntreeSecondaireFr")+"</i></b><br><br>";
 if (true) break;

case 27:
this.state = 21;
parent.mostCurrent._tmp = parent.mostCurrent._tmp+_resultset1.GetString("DefinitionFr");
// The source link is the random word's page, read while its row is current.
parent.mostCurrent._leliensource = _resultset1.GetString("LienDF");
 if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._wvrecents.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_zoom = 125;
parent.mostCurrent._wvextra.Initialize(parent.mostCurrent._wvrecents.getObject());
parent.mostCurrent._wvextra.GetSettings().SetTextZoom(_zoom);
// The page is shown before the download starts, so the word of the day appears even if the network
// is slow or fails.
parent.mostCurrent._wvrecents.LoadHtml(parent.mostCurrent._tmp);
_j = new httpjob();
parent.mostCurrent._lasource = "";
// The job's completion is received here through WaitFor, not by the empty _jobdone sub.
_j._initialize(processBA,"",main.getObject());
_j._download(parent.mostCurrent._leliensource);
// WaitFor records this object and returns. When the job finishes, resume is called again with the
// job in result[0], and state 33 picks it up.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 33;
return;
case 33:
this.state = 29;
_j = (httpjob) result[0];
if (true) break;

case 29:
this.state = 32;
// _lasource is set only on success and stays empty otherwise.
if (_j._success) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
parent.mostCurrent._lasource = _j._getstring();
if (true) break;

case 32:
this.state = -1;
// The job is released and the last result set closed on both success and failure.
_j._release();
_resultset1.Close();
if (true) break;

            }
        }
    }
}
/**
 * Colours the status bar and asks for dark status icons. On systems older than Lollipop it does
 * nothing.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _xwind = null;
anywheresoftware.b4j.object.JavaObject _xview = null;
int _uioptions = 0;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_xwind = new anywheresoftware.b4j.object.JavaObject();
_xwind.InitializeContext(processBA);
_xwind = _xwind.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The window must draw its own system bar backgrounds, and translucency must be off, before the
// status bar colour has any effect.
_xwind.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_xwind.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_xwind.RunMethod("setStatusBarColor",new Object[]{_color});
_xview = _xwind.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The light status bar flag asks for dark status bar icons.
_uioptions = anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(int)(BA.ObjectToNumber(_xview.RunMethod("getSystemUiVisibility",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
// The light-icon flag is ORed with the current flags, so other visibility settings are kept.
// Systems before Marshmallow ignore this flag.
_xview.RunMethod("setSystemUiVisibility",new Object[]{_uioptions});
 };
return "";
}
public static String  _spnang_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
// The value and position are stored first and then cleared when the caption at position 0 was
// picked.
_entreeangcherchee = BA.ObjectToString(_value);
_entreeangposition = _position;
// Position 0 holds the spinner's caption, not an entry.
if (_position==0) { 
_entreeangcherchee = "";
_entreeangposition = 0;};
return "";
}
public static String  _spnfr_itemclick(int _position,Object _value) throws Exception{
_entreefrcherchee = BA.ObjectToString(_value);
_entreefrposition = _position;
// Unlike the English handler, this one hides the keyboard after storing the value; the stored
// result is the same.
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
// Position 0 holds the spinner's caption, not an entry.
if (_position==0) { 
_entreefrcherchee = "";
_entreefrposition = 0;};
return "";
}
/**
 * Sets the French labels, hints and messages. It does not rebuild the menu or the spinners; its
 * callers do that.
 */
public static String  _toutenfrancais() throws Exception{
mostCurrent._cband.setText(BA.ObjectToCharSequence("ET"));
mostCurrent._cbor.setText(BA.ObjectToCharSequence("OU"));
mostCurrent._edtrechtexte.setHint("Termes à chercher");
mostCurrent._edtrechtexte2.setHint("Termes à chercher");
mostCurrent._textespnfr = "Entrée en français";
mostCurrent._textespnang = "Entrée en anglais";
// The label starts with one icon character, which _combinetextwithmaterialicons enlarges and
// restyles.
mostCurrent._btnlastsearch.setText(BA.ObjectToCharSequence(_combinetextwithmaterialicons(anywheresoftware.b4a.keywords.Common.Chr(0xe5d5)+"   Recherche précédente",1.2f).getObject()));
mostCurrent._btnrecherche.setText(BA.ObjectToCharSequence(_combinetextwithmaterialicons(anywheresoftware.b4a.keywords.Common.Chr(0xe8b6)+"   Lancer la recherche",1.2f).getObject()));
mostCurrent._textemotdujour = "MOT DU JOUR";
mostCurrent._texteapropos = "À propos";
mostCurrent._textesoutienvocal = "Soutien inexistant de la reconnaissance de la voix";
mostCurrent._texterechercheencours = "Recherche en cours";
mostCurrent._textebcpresultats = "Beaucoup de résultats. Affinez votre recherche";
mostCurrent._textemajterminee = "Mise à jour terminée";
mostCurrent._textepartenaires = "Nos partenaires";
mostCurrent._textepreface = "Préface";
mostCurrent._textehumour = "Un peu d'humour?";
return "";
}
public static String  _twitter_click() throws Exception{
// Opens a follow page of the social network in a browser.
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi1 = null;
_pi1 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi1.OpenBrowser("https://twitter.com/intent/follow?original_referer=http%3A%2F%2Fismaili.net%2Fhtml%2F&ref_src=twsrc%5Etfw&region=follow_link&screen_name=IsmailiHeritage&tw_p=followbutton"));
return "";
}
/**
 * Starts the state machine below with the recognition outcome.
 */
public static void  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _texts) throws Exception{
ResumableSub_VR_Result rsub = new ResumableSub_VR_Result(null,_success,_texts);
rsub.resume(processBA, null);
}
// Waits 2.5 s, then puts the recognized phrase in the search field and speaks it.
public static class ResumableSub_VR_Result extends BA.ResumableSub {
/**
 * parent is always null here. The members reached through it are static, so no null dereference
 * happens.
 */
public ResumableSub_VR_Result(main parent,boolean _success,anywheresoftware.b4a.objects.collections.List _texts) {
this.parent = parent;
this._success = _success;
this._texts = _texts;
}
main parent;
boolean _success;
anywheresoftware.b4a.objects.collections.List _texts;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep schedules a resume after 2500 ms and returns. The machine continues at state 8 when it
// wakes.
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,2500);
this.state = 8;
return;

case 8:
this.state = 1;
// _lavoix is cleared only after the pause, so a failed recognition leaves it empty and state 4
// skips the second assignment.
parent.mostCurrent._lavoix = "";
if (true) break;

case 1:
this.state = 4;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The first entry of the texts list is used as the recognized phrase.
parent.mostCurrent._lavoix = BA.ObjectToString(_texts.Get(0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_texts.Get(0)),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(_texts.Get(0)));
// The second argument true drops any speech still queued before the phrase is spoken.
parent._tts1.Speak(parent.mostCurrent._edtrechtexte.getText(),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 7;
// After a success this writes the same phrase into the field a second time.
if ((parent.mostCurrent._lavoix).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._edtrechtexte.setText(BA.ObjectToCharSequence(parent.mostCurrent._lavoix));
if (true) break;

case 7:
this.state = -1;
if (true) break;
}
}
}
}
public static String  _edtrechtexte_textchanged(String _old,String _new) throws Exception{
// Returns without doing anything; text changes in the first search field trigger no action.
return "";
}
public static String  _edtrechtitre_textchanged(String _old,String _new) throws Exception{
// Returns without doing anything for this text-changed event.
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
}
// Shifts the baseline of icon glyphs; created by class name in _combinetextwithmaterialicons.
public static class VerticalAlignedSpan extends MetricAffectingSpan {
/**
 * Pixels added to the baseline shift. The value comes from the constructor and is minus 8 dip when
 * created by _combinetextwithmaterialicons.
 */
int shift;
public VerticalAlignedSpan(int shift) {
this.shift = shift;
}
@Override
public void updateDrawState(TextPaint tp) {
// The shift is added to any shift already set, such as the one from the Subscript span on the same
// character, so the two effects combine.
tp.baselineShift += shift;
}
@Override
public void updateMeasureState(TextPaint tp) {
// Applying the same shift when measuring keeps the line metrics consistent with what is drawn.
tp.baselineShift += shift;
}
}
}
