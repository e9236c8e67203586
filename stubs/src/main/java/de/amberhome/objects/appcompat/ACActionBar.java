// Stand-in for the AppCompat library's action bar helper.
package de.amberhome.objects.appcompat;

import android.app.ActionBar;

import anywheresoftware.b4a.BA;

public class ACActionBar {
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
	}

	public void setShowUpIndicator(boolean show) {
		ActionBar bar = ba.activity.getActionBar();
		if (bar != null)
			bar.setDisplayHomeAsUpEnabled(show);
	}
}
