// Stand-in for the B4A core runtime: the keywords that B4A code calls (Common).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;
import java.util.regex.Pattern;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static class Colors {
		public static final int White = 0xFFFFFFFF;
		public static final int Black = 0xFF000000;
		public static final int Blue = 0xFF0000FF;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class DateTime {
		public static String dateFormat = "MM/dd/yyyy";

		public static void setDateFormat(String format) {
			dateFormat = format;
		}

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static int GetDayOfMonth(long ticks) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(Calendar.DAY_OF_MONTH);
		}
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	/** The current activity of that module, else the application. */
	private static Context context(BA ba) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return activityBA != null ? activityBA.activity : BA.applicationContext;
	}

	/** Starts an activity given by its module name, its class or an Intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = context(ba);
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else
			i = new Intent(c, activity instanceof Class ? (Class<?>) activity
					: Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/**
	 * This stub accepts only a Class and casts to it, so a service given by its name as a string
	 * fails with a ClassCastException, while B4A's StopService also accepts the service's name.
	 */
	public static void StopService(BA ba, Object service) {
		BA.applicationContext.stopService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** A random integer from min to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/**
	 * This stub returns a growable ArrayList copy, while B4A wraps the array with Arrays.asList,
	 * so there the list is fixed in size and adding or removing items throws.
	 */
	public static java.util.List<Object> ArrayToList(Object[] items) {
		return new ArrayList<Object>(Arrays.asList(items));
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String name) throws IOException {
		AbsObjectWrapper<Bitmap> b = new AbsObjectWrapper<Bitmap>();
		try (InputStream in = File.OpenInput(dir, name).getObject()) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	/** The object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** The sub resumes, with the event's parameters, when sender raises that event. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.sharedProcessBA.waiting.add(new Object[] {event.toLowerCase(BA.cul), sender, sub, ba});
	}

	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resumeSub(sub, ba, null);
			}
		}, milliseconds);
	}
}
