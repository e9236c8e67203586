// Stand-in for the B4A core runtime: starts the Starter service when an activity is created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the app's "starter" service; true tells the activity to post its layout runnable itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStarter, boolean b) {
			try {
				activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				// no starter service in this app
			}
			return true;
		}
	}
}
