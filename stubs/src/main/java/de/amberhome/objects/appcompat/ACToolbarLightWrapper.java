// Stand-in for the AppCompat library's toolbar, over android.widget.Toolbar.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	public void setTitle(CharSequence title) {
		getObject().setTitle(title);
	}

	public void setNavigationIconDrawable(Drawable icon) {
		getObject().setNavigationIcon(icon);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/** The activity's options menu shows in this toolbar; the navigation icon raises "<event>_navigationitemclick". */
	public void InitMenuListener() {
		ba.activity.setActionBar(getObject());
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.processBA.raiseEvent(getObject(), eventName + "_navigationitemclick");
			}
		});
	}
}
