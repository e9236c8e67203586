/*
 * Shows the About screen: the logo, a fixed title, and a sentence in English when main's chosen
 * language is "ENG" or in French otherwise. It starts up the same way as the other activities.
 * onCreate posts a 5 ms poll until the layout has a width, then afterFirstLayout creates the
 * activity BA, runs main's process globals, creates the three view wrappers and raises
 * activity_create. A click on the background panel finishes the activity.
 */
package ca.syrinex.datafranca;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The About screen: logo, title and a line about the app in the chosen language. A tap or Back
 * closes it and returns to the screen that opened it.
 */
public class splash extends AppCompatActivity {
	/**
	 * Static handle used by the event subs; it is null while the activity is paused, which stops a
	 * pending layout poll.
	 */
	public static splash mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitre = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblapropos = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Created once per process and reused by every later instance of this screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ca.syrinex.datafranca", "ca.syrinex.datafranca.splash");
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
			// No width yet means the first layout has not run, so the check is retried 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Ignores a callback from an instance that a newer one has replaced.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ca.syrinex.datafranca", "ca.syrinex.datafranca.splash");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// globals must run first, because activity_create sets the image and texts on the wrappers
		// it creates.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
		// Clearing mostCurrent stops the layout poll if it is still pending.
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// Before the first layout, activityBA is still null, and afterFirstLayout clears the
		// paused flag itself.
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	public static Class<?> getObject() {
		return splash.class;
	}

public static String _process_globals() throws Exception{
return "";
}
public static String _globals() throws Exception{
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblapropos = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
mostCurrent._imglogo.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"petitlogo.png").getObject());
mostCurrent._lbltitre.setText(BA.ObjectToCharSequence("Les 101 mots de l'IA"));
// The language is read once, at creation, so a screen that is already open keeps its text.
if ((main._languechoisie).equals("ENG")) {
mostCurrent._lblapropos.setText(BA.ObjectToCharSequence("A glossary of 101 words of artificial intelligence, in French and English."));
}else {
mostCurrent._lblapropos.setText(BA.ObjectToCharSequence("Un lexique de 101 mots de l'intelligence artificielle, en français et en anglais."));
};
return "";
}
/**
 * Click sub of the background panel; finishing returns to whichever screen started this one.
 */
public static String _pnlfond_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
}
