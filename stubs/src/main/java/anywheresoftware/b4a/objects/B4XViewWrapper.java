// Stand-in for the B4A core runtime: B4XView, a view seen through the cross-platform API, and XUI.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper p = new B4XViewWrapper();
			p.setObject(new FrameLayout(ba.context));
			return p;
		}
	}

	/**
	 * The duration is ignored: the view jumps to its new bounds at once, where the real B4XView
	 * animates there over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		((View) getObject()).setLayoutParams(lp);
	}

	public void LoadLayout(String name, BA ba) {
		ViewWrapper.loadLayout(name, ba, (ViewGroup) getObject());
	}

	/** Every view inside this one, in layout order. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> views = new ArrayList<View>();
		addChildren((ViewGroup) getObject(), views);
		return new BA.IterableList() {
			public int getSize() {
				return views.size();
			}

			public Object Get(int index) {
				return views.get(index);
			}
		};
	}

	private static void addChildren(ViewGroup group, ArrayList<View> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			views.add(v);
			if (v instanceof ViewGroup)
				addChildren((ViewGroup) v, views);
		}
	}
}
