/*
 * Shows the list of dictionary entries that match a SQL query, on top of the B4A runtime. Android
 * lifecycle callbacks forward to processBA hooks and raise events such as activity_create,
 * activity_pause and activity_resume, which the runtime dispatches to the matching static
 * underscore methods loaded by loadHtSubs. WaitForLayout waits for the first layout pass;
 * afterFirstLayout then builds activityBA, resets the globals and raises create and resume.
 * _activity_create reads the query from infospartagees.txt, and _readdatabase runs it on
 * 101mots.db to fill the custom list view. The search and sort buttons rewrite the shared
 * _larequete before running it again, and picking an entry stores its rowid in
 * affichemot._enregcourant, closes the database and starts affichemot.
 */
package ca.syrinex.datafranca;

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
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class lstmot extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that is current: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. The static event methods reach every view through it, so they rely on it
	 * being non-null while they run.
	 */
	public static lstmot mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * width. This stops a second afterFirstLayout for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * FirstTime argument and cleared just after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only by the first onCreate of the process and reused by
	 * later instances, so it outlives any one activity.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object; it stays null from onCreate until afterFirstLayout.
     */
    BA activityBA;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results; null means not looked up yet, and the first key event fills them.
     */
    private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA. Later creations reuse it and
		// instead close the previous instance if it is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ca.syrinex.datafranca", "ca.syrinex.datafranca.lstmot");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (lstmot).");
				previous.finish();
			}
		}
        // Marked paused until afterFirstLayout or a ResumeMessage clears it, so events are not
        // treated as coming from a running screen during creation.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to the previous instance's activityBA; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Adds shift to baselineShift both when measuring and when drawing, so the measured line
	 * metrics match the shifted text that is drawn.
	 */
	public static class VerticalAlignedSpan extends MetricAffectingSpan {
		int shift;
		  public VerticalAlignedSpan(int shift){this.shift = shift;}
		  @Override
		  public void updateDrawState(TextPaint tp) {
		    tp.baselineShift += (shift);
		  }
		  @Override
		  public void updateMeasureState(TextPaint tp) {
		    tp.baselineShift += (shift);
		  }
		}

		/**
		 * Menu entries collected before the menu is built; null means none were added, and
		 * onCreateOptionsMenu then returns false.
		 */
		ArrayList<B4AMenuItem> menuItems;
		public void addMenuItem(B4AMenuItem item) {
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
    
	   @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	        super.onCreateOptionsMenu(menu);
	        try {
                // Enables the action bar home button by reflection only when an
                // activity_actionbarhomeclick handler exists; any reflection failure is printed
                // and ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
	        } catch (Exception e) {
		        e.printStackTrace();
			}
            // A hook that returns true takes over menu building entirely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
	        if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
                        // setShowAsAction is called by reflection, and only on Honeycomb or later,
                        // for items flagged addToBar.
                        if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
				// The event name is lowercased with BA.cul and the listener raises name plus
				// "_click"; for example the "btnAPropos" item added in _activity_create raises
				// btnapropos_click, which runs _btnapropos_click.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
			return true;
		}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button maps to activity_actionbarhomeclick; every other item falls through to the
    // superclass.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Returns this class. _readdatabase passes its string form as the event name when initializing
	 * wrappers.
	 */
	public static Class<?> getObject() {
		return lstmot.class;
	}
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Order of handling: the hook first, then activity_keypress if it exists, then the
        // superclass.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or later, Back is consumed at once and activity_keypress runs later from
			// the handler. Other keys run synchronously, and a false result lets the superclass
			// handle them.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key; only an explicit false
			// passes it to the superclass.
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 		
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises no
        // event.
        if (_activity == null)
            return;
		// An older instance that pauses after a newer one became current raises nothing.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (lstmot) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (lstmot) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // An instance that pauses without finishing is remembered so that the next onCreate
            // can finish it.
            if (!activityBA.activity.isFinishing())
	            previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy so that a later onCreate finishes nothing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	 public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }		
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posts activity_resume to the handler so it runs after onResume returns. The weak reference
     * avoids holding the activity, and run does nothing if another instance has become current in
     * the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			lstmot current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lstmot) Resume **");
		    // Checked again after unpausing and logging, before the event is raised.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The request and result codes reach the hook, but the intent data goes only to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One event is raised per permission, with true for granted, and empty arrays raise nothing.
        for (int i = 0;i < permissions.length;i++) {
            // grantResults is read at the same index as permissions, one entry for each
            // permission.
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
ActivityWrapper _activity = null;
public b4a.example3.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclvnumero = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclvtitre = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclvretour = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclvvoir = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvclv = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _wvextra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitre = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrecherche = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtrecherche = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngosearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclvdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclvcategorie = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclvpays = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclvville = null;
/**
 * Opening body tag with inline style; _traitechaine2 wraps highlighted extracts between this and
 * _codehtml2.
 */
public static String _codehtml1 = "";
public static String _codehtml2 = "";
public anywheresoftware.b4a.phone.Phone _tmpphone = null;
/**
 * Search criteria as shown under the result count, derived from _larequete in _activity_create.
 */
public static String _lstcriteres = "";
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
/**
 * Rowid of the entry chosen to open, parsed from the "(rowid)" label text.
 */
public static int _lindex = 0;
/**
 * SQL currently shown in the list; it is read from the shared file and rewritten by
 * _checkrecherche and the sort buttons.
 */
public static String _larequete = "";
public static String _extraitmot = "";
public static String _laprovenance = "";
public static int _nbtrouves = 0;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclventree = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_tridesc = null;
/**
 * Search string from the shared file; when it is non-empty, each list item shows a highlighted
 * extract instead of the full text.
 */
public static String _lachainecherchee = "";
public static String _lachainecherchee2 = "";
public static String _lalocale = "";
public static String _textemottrouve = "";
public static String _textecriteres = "";
public static String _texteapropos = "";
public main _main = null;
public dbutils _dbutils = null;
public jelocalise _jelocalise = null;
public splash _splash = null;
/**
 * Shared database connection. The navigation buttons close it before leaving, and _readdatabase
 * and _activity_resume reopen it when it is not initialized.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.objects.collections.List _listrowid = null;
public starter _starter = null;
public statemanager _statemanager = null;
public moditimer _moditimer = null;
public affichemot _affichemot = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

	public static void initializeProcessGlobals() {

            try {
                // Delegates to main's initializeProcessGlobals by reflection on the package name;
                // any failure is rethrown unchecked and aborts afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
            // Raises the click event with the item title as its argument and always reports the
            // click as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
/**
 * runDirectly returns true when the key is consumed. A null or true result from activity_keypress
 * consumes it, false on Back finishes the activity directly, and false on any other key returns
 * false so the caller can pass it on.
 */
private class HandleKeyDelayed implements Runnable{
		int keyCode;
		public void run() {
			// The posted path ignores the result, because onKeyDown has already returned true.
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
/**
 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured size
 * before creation continues. It stops polling if creation already happened or no instance is
 * current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Order matters: activityBA and the activity wrapper must exist before process globals, globals
 * and activity_create run, and resume follows only if this instance is still current.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "ca.syrinex.datafranca", "ca.syrinex.datafranca.lstmot");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised on the first creation only, CREATE every time, and the
    // wrapper is reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "ca.syrinex.datafranca.lstmot", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    initializeGlobals();		
    BA.LogInfo("** Activity (lstmot) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create can lead to onPause, which clears mostCurrent; in that case no resume is
	// raised here.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (lstmot) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
            // Rebuilds the menu so that items added during activity_create, such as the About
            // entry, appear.
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}

	/**
	 * The steps depend on each other. The layout must load first so the view fields are bound. The
	 * language labels must be set before AddMenuItem uses _texteapropos and before _readdatabase
	 * shows _textemottrouve. _codehtml1 and _lstcriteres must be set before _readdatabase uses
	 * them.
	 */
	public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _title = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _mdrawable = null;
anywheresoftware.b4j.object.JavaObject _obj1 = null;
mostCurrent._activity.LoadLayout("lstmot",mostCurrent.activityBA);
// Reads the shared file first, so _larequete and the search strings are known before the list is
// built.
_onlitinfospartagees();
mostCurrent._activity.setTitle(BA.ObjectToCharSequence((""+("Les 101 mots de l'IA")+"")));
mostCurrent._lbltitre.setText(BA.ObjectToCharSequence(("101 mots")));
_title = new anywheresoftware.b4a.objects.CSBuilder();
_mdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_mdrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"petitlogo.png").getObject());
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_mdrawable.getObject());
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(_title.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Les 101 mots de l'IA")).PopAll().getObject()));
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actoolbarlight1.InitMenuListener();
_obj1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._actoolbarlight1.getObject());
// Sets the toolbar popup theme by reflection, using the resource id of style ToolbarMenu.
_obj1.RunMethod("setPopupTheme",new Object[]{new anywheresoftware.b4a.object.XmlLayoutBuilder().GetResourceId("style","ToolbarMenu")});
// "FRA" selects the French labels; any other value selects the English ones.
if ((main._languechoisie).equals("FRA")) { 
_interfacefr_click();
 }else {
_interfaceang_click();
 };
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_texteapropos),"btnAPropos");
_languecourante();
mostCurrent._sf._initialize(processBA);
_codehtml1 = "<body style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"color:black;font-size:14px;background-color:#FFFFFF;margin:0.5em;padding:0em;width:90%;float:center;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">";
_codehtml2 = "</body>";
 // Strip the SQL syntax from the query to show only the search criteria
_lstcriteres = _larequete;
_lstcriteres = _lstcriteres.replace("SELECT rowid, * FROM tbl101mots WHERE","");
_lstcriteres = _lstcriteres.replace("SELECT rowid, *,  FROM tbl101mots WHERE","");
_lstcriteres = _lstcriteres.replace("EntreePrincipaleFr LIKE","");
_lstcriteres = _lstcriteres.replace("DefinitionFr LIKE","");
_lstcriteres = _lstcriteres.replace("EntreeSecondaireFr LIKE","");
_lstcriteres = _lstcriteres.replace("EntreePrincipaleAng LIKE","");
_lstcriteres = _lstcriteres.replace("DefinitionAng LIKE","");
_lstcriteres = _lstcriteres.replace("ESCAPE '\\'","");
_lstcriteres = _lstcriteres.replace("%","");
// Runs after the % removal, so the % it adds is kept in the criteria text.
_lstcriteres = _lstcriteres.replace("\\'","%'");
_lstcriteres = _lstcriteres.replace("EntreePrincipaleFr || ' ' || DefinitionFr || ' ' || EntreeSecondaireFr || ' ' || ComplementsFr || ' ' || EntreePrincipaleAng || ' ' || EntreeSecondaireAng  as pleintexte","");
_lstcriteres = _lstcriteres.replace("SELECT rowid, *,  FROM tbl101mots WHERE (pleintexte LIKE","");
_lstcriteres = _lstcriteres.replace("pleintexte LIKE","");
_lstcriteres = _lstcriteres.replace("')","'");
_lstcriteres = _lstcriteres.replace("SELECT rowid, *,  FROM tbl101mots WHERE","");
// Example: "SELECT rowid, * FROM tbl101mots WHERE EntreePrincipaleFr LIKE '%robot%'" is reduced to
// "  '%robot%'", then to "  'robot'", and the French result here is "Critères : 'robot'".
_lstcriteres = _textecriteres+" : "+_lstcriteres.trim();
_lstcriteres = _lstcriteres.trim();
_readdatabase(_larequete);
 // light grey status bar
_setstatusbarcolor(0xffd3d3d3);
return "";
}
/**
 * Saves the view state and settings each time, and stops the moditimer service only when the user
 * closed the screen.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"lstmot");
statemanager._savesettings(mostCurrent.activityBA);
if (_userclosed) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,moditimer.getObject());};
return "";
}
public static String _activity_resume() throws Exception{
statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"lstmot",0);
_onlitinfospartagees();
// Reopens the database if it was closed, for example by a button that closed it before starting
// another activity.
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String _btn_tridesc_click() throws Exception{
// Applies any typed filter first, then replaces the old ORDER BY. For example, "... LIKE 'a' ORDER
// BY EntreePrincipaleFr" becomes "... LIKE 'a'  ORDER BY EntreePrincipaleFr DESC".
_checkrecherche();
_larequete = _enleverorder(_larequete)+" ";
_larequete = _larequete+" ORDER BY EntreePrincipaleFr";
_larequete = _larequete+" DESC";
_readdatabase(_larequete);
return "";
}
public static String _btnapropos_click() throws Exception{
// Records lstmot as the origin in main._provenance before opening splash.
main._provenance = ("lstmot");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"splash");
return "";
}
public static String _btnclventree_click() throws Exception{
_checkrecherche();
_larequete = _enleverorder(_larequete)+" ";
_larequete = _larequete+" ORDER BY EntreePrincipaleFr";
_readdatabase(_larequete);
return "";
}
public static String _btnclvretour_click() throws Exception{
// Closes the shared connection before finishing.
_sql1.Close();
mostCurrent._activity.Finish();
return "";
}
public static String _btnclvvoir_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pan = null;
int _item = 0;
int _cpt = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Sender is the clicked view; getitemfromview turns it into the list index of the item that holds
// it.
_item = mostCurrent._clv1._getitemfromview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lindex = 0;
_pan = mostCurrent._clv1._getpanel(_item);
 // the first text view of the item holds its "(rowid)" number
final anywheresoftware.b4a.BA.IterableList group = _pan.GetAllViewsRecursive();
final int groupLen = group.getSize();
for (_cpt = 0; _cpt < groupLen; _cpt++) {
_vw = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), group.Get(_cpt));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_vw.getObject()));
// Example: "(42)" becomes "42)" after substring(1), then "42" once the parentheses are removed,
// and 42 after parsing. Text that is not numeric throws NumberFormatException, and with no
// TextView _lindex stays 0.
_lindex = (int) Double.parseDouble(_lbl.getText().substring(1).replace("(","").replace(")",""));
break;
 }
 }
affichemot._enregcourant = _lindex;
_sql1.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"affichemot");
return "";
}
/**
 * Same lookup as _btnclvvoir_click but always on item 0; _readdatabase calls it when exactly one
 * row matched, so that entry opens directly.
 */
public static String _btnclvvoir2_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pan = null;
int _cpt = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lindex = 0;
_pan = mostCurrent._clv1._getpanel(0);
final anywheresoftware.b4a.BA.IterableList group = _pan.GetAllViewsRecursive();
final int groupLen = group.getSize();
for (_cpt = 0; _cpt < groupLen; _cpt++) {
_vw = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), group.Get(_cpt));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_vw.getObject()));
_lindex = (int) Double.parseDouble(_lbl.getText().substring(1).replace("(","").replace(")",""));
break;
 }
 }
affichemot._enregcourant = _lindex;
_sql1.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"affichemot");
return "";
}
public static String _btnclvvoir3_click() throws Exception{
// Called by _readdatabase when no row matched; it passes 9999 as the record to affichemot.
_lindex = 9999;
affichemot._enregcourant = _lindex;
_sql1.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"affichemot");
return "";
}
public static String _btngosearch_click() throws Exception{
// Hides the keyboard, appends the typed filter to the query and reruns it.
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
_checkrecherche();
_readdatabase(_larequete);
return "";
}
public static String _checkrecherche() throws Exception{
String _cherche = "";
// Empty or blank input leaves _larequete unchanged.
if ((mostCurrent._edtrecherche.getText().trim()).equals("")) { 
return "";}
mostCurrent._edtrecherche.setText(BA.ObjectToCharSequence(mostCurrent._edtrecherche.getText().trim()));
 // quotes are doubled for the SQL literal only, the field keeps the typed text
_cherche = mostCurrent._edtrecherche.getText().replace("'","''");
// The ORDER BY is dropped, so after a search the list comes back in database order until a sort
// button adds one again.
_larequete = _enleverorder(_larequete)+" ";
// Example: typing l'IA into a query with no WHERE appends " WHERE EntreePrincipaleFr || ' ' || ...
// LIKE '%l''IA%'", which matches across four French columns joined with spaces.
if (_larequete.contains(" WHERE ")) { 
_larequete = _larequete+" AND EntreePrincipaleFr || ' ' || DefinitionFr || ' ' || EntreeSecondaireFr || ' ' || ComplementsFr"+" LIKE "+"'%"+_cherche+"%'";
 }else {
_larequete = _larequete+" WHERE EntreePrincipaleFr || ' ' || DefinitionFr || ' ' || EntreeSecondaireFr || ' ' || ComplementsFr"+" LIKE "+"'%"+_cherche+"%'";
 };
return "";
}
/**
 * Builds a panel 100% wide and 150 dip tall and loads ItemLayout into it. LoadLayout binds that
 * layout's views to the matching mostCurrent fields, so the setText and LoadHtml calls that follow
 * fill this new item.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper _createitem(anywheresoftware.b4a.objects.LabelWrapper _numero,anywheresoftware.b4a.objects.LabelWrapper _titre,anywheresoftware.b4a.objects.LabelWrapper _description,anywheresoftware.b4a.objects.WebViewWrapper _wv,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
String _texte2 = "";
_p = _xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(150));
_p.LoadLayout("ItemLayout",mostCurrent.activityBA);
mostCurrent._lblclvnumero.setText(BA.ObjectToCharSequence(_numero.getText()));
mostCurrent._lblclvtitre.setText(BA.ObjectToCharSequence(_titre.getText()));
_texte2 = _description.getText();
// With a search string, the web view shows a highlighted extract around the first match; without
// one, it shows the plain joined text as HTML.
if ((_lachainecherchee).equals("") == false) { 
_texte2 = _traitechaine2(_description.getText(),_lachainecherchee);
 };
mostCurrent._wvextra.Initialize(mostCurrent._wvclv.getObject());
mostCurrent._wvextra.GetSettings().SetTextZoom(110);
mostCurrent._wvclv.LoadHtml(_texte2);
mostCurrent._wvclv.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclvvoir.setText(BA.ObjectToCharSequence(_btn.getText()));
return _p;
}
/**
 * Like _createitem but 450 dip tall: the description is never highlighted, a log line is written,
 * and the view button is hidden.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper _createitem2(anywheresoftware.b4a.objects.LabelWrapper _numero,anywheresoftware.b4a.objects.LabelWrapper _titre,anywheresoftware.b4a.objects.LabelWrapper _description,anywheresoftware.b4a.objects.WebViewWrapper _wv,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
String _texte2 = "";
_p = _xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(450));
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"ItemLayout");
mostCurrent._panel1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(450));
_p.LoadLayout("ItemLayout",mostCurrent.activityBA);
mostCurrent._lblclvnumero.setText(BA.ObjectToCharSequence(_numero.getText()));
mostCurrent._lblclvtitre.setText(BA.ObjectToCharSequence(_titre.getText()));
_texte2 = _description.getText();
anywheresoftware.b4a.keywords.Common.LogImpl("110027026","Dans CreateItem2",anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._wvextra.Initialize(mostCurrent._wvclv.getObject());
mostCurrent._wvextra.GetSettings().SetTextZoom(110);
mostCurrent._wvclv.LoadHtml(_texte2);
mostCurrent._wvclv.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclvvoir.setText(BA.ObjectToCharSequence(_btn.getText()));
mostCurrent._btnclvvoir.setVisible(anywheresoftware.b4a.keywords.Common.False);
return _p;
}
public static String _enleverorder(String _requete) throws Exception{
String[] _sa = null;
// Keeps only the text before the first "ORDER BY". The match is case-sensitive, and a query
// without ORDER BY is returned whole.
_sa = anywheresoftware.b4a.keywords.Common.Regex.Split("ORDER BY",_requete);
return _sa[0];
}
public static String _findlocale() throws Exception{
anywheresoftware.b4j.object.JavaObject _locale = null;
 // language code of the device's default locale
_locale = new anywheresoftware.b4j.object.JavaObject();
return BA.ObjectToString(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _locale.InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Runs for each new instance through the "globals" event, creating fresh view wrappers and
 * resetting the per-screen strings; the static process globals are left untouched.
 */
public static String _globals() throws Exception{
mostCurrent._clv1 = new b4a.example3.customlistview();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblclvnumero = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclvtitre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnclvretour = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclvvoir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wvclv = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._wvextra = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._lbltitre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._lblrecherche = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtrecherche = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btngosearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclvdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclvcategorie = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclvpays = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclvville = new anywheresoftware.b4a.objects.ButtonWrapper();
_codehtml1 = "";
_codehtml2 = "";
mostCurrent._tmpphone = new anywheresoftware.b4a.phone.Phone();
_lstcriteres = "";
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
_larequete = "";
_laprovenance = "";
_lachainecherchee = "";
_lachainecherchee2 = "";
mostCurrent._btnclventree = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_tridesc = new anywheresoftware.b4a.objects.ButtonWrapper();
_lalocale = "";
_textemottrouve = "";
_textecriteres = "";
_texteapropos = "";
return "";
}
/**
 * Sets the English labels that _readdatabase and the About menu item use later.
 */
public static String _interfaceang_click() throws Exception{
_textemottrouve = (" entries found");
_textecriteres = ("Criterias");
_texteapropos = ("About");
mostCurrent._btn_tridesc.setText(BA.ObjectToCharSequence(("Descending Sort")));
mostCurrent._btnclventree.setText(BA.ObjectToCharSequence(("Ascending Sort")));
mostCurrent._edtrecherche.setHint(("Narrow down the search"));
return "";
}
/**
 * French counterpart of _interfaceang_click, setting the same fields and views.
 */
public static String _interfacefr_click() throws Exception{
_textemottrouve = (" mots trouvés");
_textecriteres = ("Critères");
_texteapropos = ("À propos");
mostCurrent._btn_tridesc.setText(BA.ObjectToCharSequence(("Tri descendant")));
mostCurrent._btnclventree.setText(BA.ObjectToCharSequence(("Tri ascendant")));
mostCurrent._edtrecherche.setHint(("Affiner la recherche"));
return "";
}
public static String _lblclvtitre_click() throws Exception{
// A tap on the title behaves like the view button; Sender is the label, and getitemfromview finds
// its item from that.
_btnclvvoir_click();
return "";
}
public static String _onlitinfospartagees() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _infop = null;
String _ligneinfop = "";
 // reads the query and search strings left by the calling activity
_infop = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_infop.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"infospartagees.txt").getObject());
_ligneinfop = _infop.ReadLine();
// Each line is tested against every prefix with contains and the prefix is removed with replace;
// the last matching line wins. For example, "1requete SELECT ..." sets _larequete to "SELECT ...".
// A missing file makes OpenInput throw.
while (_ligneinfop != null) {
if ((_ligneinfop.contains("1requete "))) { 
_larequete = _ligneinfop.replace("1requete ","");
 };
if ((_ligneinfop.contains("2chaineCherchee "))) { 
_lachainecherchee = _ligneinfop.replace("2chaineCherchee ","");
 };
if ((_ligneinfop.contains("3chaineCherchee2 "))) { 
_lachainecherchee2 = _ligneinfop.replace("3chaineCherchee2 ","");
 };
if ((_ligneinfop.contains("4provenance "))) { 
_laprovenance = _ligneinfop.replace("4provenance ","");
 };
_ligneinfop = _infop.ReadLine();
 }
;
_infop.Close();
return "";
}
/**
 * Runs once per process: creates the XUI object, the list and the unopened SQL connection, and
 * resets the counters.
 */
public static String _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_lindex = 0;
_extraitmot = "";
_nbtrouves = 0;
_listrowid = new anywheresoftware.b4a.objects.collections.List();
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Clears the list and runs the query, adding one item for each row. Each rowid is written to
 * listrowid.txt, which is rewritten on every call. Afterwards it shows the count and criteria, and
 * opens the entry directly when exactly one or zero rows matched.
 */
public static String _readdatabase(String _requete) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _listrowidevent = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resul = null;
String _texte = "";
anywheresoftware.b4a.objects.LabelWrapper _numero = null;
anywheresoftware.b4a.objects.LabelWrapper _titre = null;
anywheresoftware.b4a.objects.LabelWrapper _description = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
_listrowidevent = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_listrowidevent.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listrowid.txt",anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._clv1._clear();
if ((anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized()))) { 
// Opens the database lazily, because the navigation buttons close it before leaving.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"101mots.db",anywheresoftware.b4a.keywords.Common.True);};
_resul = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql1.ExecQuery(_requete));
_nbtrouves = 0;
while (_resul.NextRow()) {
_numero = new anywheresoftware.b4a.objects.LabelWrapper();
_titre = new anywheresoftware.b4a.objects.LabelWrapper();
_description = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
_numero.Initialize(mostCurrent.activityBA,BA.ObjectToString(lstmot.getObject()));
_titre.Initialize(mostCurrent.activityBA,BA.ObjectToString(lstmot.getObject()));
_btn.Initialize(mostCurrent.activityBA,BA.ObjectToString(lstmot.getObject()));
_description.Initialize(mostCurrent.activityBA,BA.ObjectToString(lstmot.getObject()));
_wv.Initialize(mostCurrent.activityBA,BA.ObjectToString(lstmot.getObject()));
// Rowid 7 is shown as "(7)", the format that _btnclvvoir_click parses back into 7.
_numero.setText(BA.ObjectToCharSequence(("("+BA.NumberToString(_resul.GetInt("rowid"))+")")));
_titre.setText(BA.ObjectToCharSequence(_resul.GetString("EntreePrincipaleFr")));
// The six columns are joined with single spaces; this is the text that _traitechaine2 searches for
// the highlighted extract.
_texte = _resul.GetString("EntreePrincipaleFr")+" "+_resul.GetString("DefinitionFr")+" "+_resul.GetString("EntreeSecondaireFr")+" "+_resul.GetString("ComplementsFr")+" "+_resul.GetString("EntreePrincipaleAng")+" "+_resul.GetString("EntreeSecondaireAng");
_description.setText(BA.ObjectToCharSequence(_texte));
_wv.LoadHtml(_texte);
_btn.setText(BA.ObjectToCharSequence(""));
mostCurrent._clv1._add(_createitem(_numero,_titre,_description,_wv,_btn),BA.ObjectToString(""));
_listrowidevent.WriteLine(""+BA.NumberToString(_resul.GetInt("rowid")));
_nbtrouves = _nbtrouves+1;
 }
;
_resul.Close();
_listrowidevent.Close();
// _textemottrouve begins with a space, so this version has two spaces after the number; the
// single-hit version below has one.
mostCurrent._lbltitre.setText(BA.ObjectToCharSequence(BA.NumberToString(_nbtrouves)+" "+_textemottrouve+anywheresoftware.b4a.keywords.Common.CRLF+_lstcriteres));
if (_nbtrouves==1) { 
mostCurrent._lbltitre.setText(BA.ObjectToCharSequence(BA.NumberToString(_nbtrouves)+_textemottrouve+anywheresoftware.b4a.keywords.Common.CRLF+_lstcriteres));
_btnclvvoir2_click();
};
if (_nbtrouves==0) { 
_btnclvvoir3_click();
};
return "";
}
public static String _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4j.object.JavaObject _view = null;
 // status bar color and dark icons need Android 5.0+
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The system bar background flag is added and the translucent status flag cleared, as required for
// setStatusBarColor to take effect.
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_color});
_view = _window.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// OR-ing with the current flags adds the light status bar flag while keeping the flags already
// set.
_view.RunMethod("setSystemUiVisibility",new Object[]{anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(int)(BA.ObjectToNumber(_view.RunMethod("getSystemUiVisibility",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))))});
 };
return "";
}
public static String _traitechaine2(String _texte,String _chaine) throws Exception{
int _numero = 0;
String _mottrouve = "";
String _leextrait = "";
 // returns an HTML extract around the first match, with the match marked
_numero = _texte.toLowerCase().indexOf(_chaine.toLowerCase());
// When there is no match, the text is returned as it is, without the _codehtml wrapper.
if ((_numero==-1)) { 
return _texte;
 };
_mottrouve = "";
if (_numero!=-1) { 
// The match position is passed 1-based to the sf member, with the search string's length.
_mottrouve = mostCurrent._sf._vvvv5(_texte,_numero+1,_chaine.length());};
// When the 0-based match index is 100 or more, the prefix comes from sf starting at numero+1-100
// with length 100. Otherwise it is the text before the match; for index 30, that is
// substring(0,30). The part after the match comes from sf starting just past it.
_leextrait = ((_numero+1-100)>0?mostCurrent._sf._vvvv5(_texte,_numero+1-100,100):_texte.substring(0,_numero))+"<mark>"+_mottrouve+"</mark>"+mostCurrent._sf._vvvv5(_texte,_numero+_chaine.length()+1,100);
return _codehtml1+_leextrait+_codehtml2;
}
public static String _traitechaine2_sauve(String _texte,String _chaine) throws Exception{
int _numero = 0;
String _mottrouve = "";
String _leextrait = "";
_numero = _texte.toLowerCase().indexOf(_chaine.toLowerCase());
_mottrouve = "";
if (_numero!=-1) { 
_mottrouve = mostCurrent._sf._vvvv5(_texte,_numero+1,_chaine.length());};
// Unlike _traitechaine2, there is no early return when nothing matches. The prefix includes the
// match's first character, and the part after the match starts at numero+length+1 only while
// numero+100 is below the text length.
_leextrait = ((_numero+1-100)>0?mostCurrent._sf._vvvv5(_texte,_numero+1-100,100):_texte.substring(0,_numero+1))+"<mark>"+_mottrouve+"</mark>"+((_numero+100)<_texte.length()?mostCurrent._sf._vvvv5(_texte,_numero+_chaine.length()+1,100):mostCurrent._sf._vvvv5(_texte,_numero+_chaine.length(),100));
return _codehtml1+_leextrait+_codehtml2;
}
/**
 * Returns an empty string and does nothing.
 */
public static String _actoolbarlight1_navigationitemclick() throws Exception{
return "";
}
public static String _find_click() throws Exception{
return "";
}
/**
 * Returns an empty string with no side effects, so the call in _activity_create changes nothing.
 */
public static String _languecourante() throws Exception{
return "";
}
}
