// Stand-in for the B4A core runtime: Spinner, a drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	static class Adapter extends ArrayAdapter<String> {
		Integer dropdownTextColor;

		Adapter(Context context) {
			super(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView) super.getDropDownView(position, convertView, parent);
			if (dropdownTextColor != null)
				v.setTextColor(dropdownTextColor);
			return v;
		}
	}

	private Adapter adapter() {
		if (getObject().getAdapter() == null)
			getObject().setAdapter(new Adapter(getObject().getContext()));
		return (Adapter) getObject().getAdapter();
	}

	public void Clear() {
		adapter().clear();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void AddAll(List<?> items) {
		for (Object o : items)
			adapter().add(String.valueOf(o));
	}

	public String GetItem(int index) {
		return adapter().getItem(index);
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
	}

	public void setDropdownTextColor(int color) {
		adapter().dropdownTextColor = color;
	}
}
