// Stand-in for B4A's StateManager library module: keeps the state of an activity's text fields,
// check boxes and spinners in the internal folder, under the activity's name.
package ca.syrinex.datafranca;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

public class statemanager {
	/**
	 * Nothing in this stub ever adds to settings, so SaveSettings always writes an empty list,
	 * while the library fills it through SetSetting.
	 */
	private static final Properties settings = new Properties();

	public static String _process_globals() {
		return "";
	}

	public static String _savestate(BA ba, ActivityWrapper activity, String name) throws IOException {
		ArrayList<View> views = new ArrayList<View>();
		collect(activity.getObject(), views);
		Properties state = new Properties();
		state.setProperty("time", String.valueOf(System.currentTimeMillis()));
		for (int i = 0; i < views.size(); i++) {
			View v = views.get(i);
			state.setProperty(String.valueOf(i), v instanceof EditText ? ((EditText) v).getText().toString()
					: v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItemPosition())
					: String.valueOf(((CompoundButton) v).isChecked()));
		}
		try (OutputStream out = new FileOutputStream(file(name))) {
			state.store(out, null);
		}
		return "";
	}

	/** Puts back the state saved under name, unless it is older than the minutes given (0: any age). */
	public static boolean _restorestate(BA ba, ActivityWrapper activity, String name, int validPeriodInMinutes) throws IOException {
		java.io.File f = file(name);
		if (!f.exists())
			return false;
		Properties state = new Properties();
		try (InputStream in = new FileInputStream(f)) {
			state.load(in);
		}
		long age = System.currentTimeMillis() - Long.parseLong(state.getProperty("time"));
		ArrayList<View> views = new ArrayList<View>();
		collect(activity.getObject(), views);
		if ((validPeriodInMinutes > 0 && age > validPeriodInMinutes * 60000L) || views.size() != state.size() - 1)
			return false;
		for (int i = 0; i < views.size(); i++) {
			View v = views.get(i);
			String value = state.getProperty(String.valueOf(i));
			if (v instanceof EditText)
				((EditText) v).setText(value);
			else if (v instanceof Spinner)
				((Spinner) v).setSelection(Integer.parseInt(value));
			else
				((CompoundButton) v).setChecked(Boolean.parseBoolean(value));
		}
		return true;
	}

	public static String _savesettings(BA ba) throws IOException {
		try (OutputStream out = new FileOutputStream(file("settings"))) {
			settings.store(out, null);
		}
		return "";
	}

	private static java.io.File file(String name) {
		return new java.io.File(BA.applicationContext.getFilesDir(), "statemanager_" + name + ".properties");
	}

	private static void collect(View v, ArrayList<View> views) {
		if (v instanceof EditText || v instanceof CompoundButton || v instanceof Spinner)
			views.add(v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), views);
	}
}
