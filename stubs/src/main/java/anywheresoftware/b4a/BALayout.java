// Stand-in for the B4A core runtime: the root view of each activity.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends FrameLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** The scale that DipToCurrent applies. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
