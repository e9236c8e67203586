// Stand-in for the CustomListView library: a scrolling list of panels, bound from a layout's
// ScrollView whose only child is the vertical LinearLayout that holds the items.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview extends AbsObjectWrapper<ScrollView> {
	private ViewGroup items() {
		return (ViewGroup) getObject().getChildAt(0);
	}

	public String _clear() {
		items().removeAllViews();
		return "";
	}

	public String _add(B4XViewWrapper panel, Object value) {
		View v = (View) panel.getObject();
		// The value replaces the panel's tag here, while the library keeps item values in its own
		// item list.
		v.setTag(value);
		items().addView(v);
		return "";
	}

	public B4XViewWrapper _getpanel(int index) {
		B4XViewWrapper p = new B4XViewWrapper();
		p.setObject(items().getChildAt(index));
		return p;
	}

	/** The index of the item that holds this view, or -1. */
	public int _getitemfromview(B4XViewWrapper view) {
		View v = (View) view.getObject();
		while (v != null && v.getParent() != items())
			v = v.getParent() instanceof View ? (View) v.getParent() : null;
		return v == null ? -1 : items().indexOfChild(v);
	}
}
