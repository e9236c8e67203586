// Stand-in for the DateUtils library: names of days and months in the device's language.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.text.SimpleDateFormat;
import java.util.Date;

public class dateutils {
	public static String _process_globals() {
		return "";
	}

	public static String _getdayofweekname(BA ba, long ticks) {
		return new SimpleDateFormat("EEEE").format(new Date(ticks));
	}

	public static String _getmonthname(BA ba, long ticks) {
		return new SimpleDateFormat("MMMM").format(new Date(ticks));
	}
}
