// Stand-in for the B4A core runtime: the base of the view wrappers, and the layout loader that
// binds a layout's views to the activity's fields and wires their events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(createView(ba.context));
	}

	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be created by code.");
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		getObject().setLayoutParams(new ViewGroup.LayoutParams(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width, height));
	}

	/**
	 * Inflates res/layout/<name lower-cased> into parent. Each view with an id fills the activity's
	 * field "_" + id lower-cased, and raises "<id>_click", "_itemclick", "_checkedchange" and
	 * "_textchanged" on the process BA where such a sub exists.
	 */
	public static void loadLayout(String name, BA ba, ViewGroup parent) {
		// Only Click, ItemClick, CheckedChange and TextChanged are wired here. LongClick,
		// FocusChanged and EnterPressed, which the real views raise, never fire.
		Context c = ba.context;
		int id = c.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", c.getPackageName());
		View root = LayoutInflater.from(c).inflate(id, parent, false);
		parent.addView(root);
		bind(root, ba);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View v, BA ba) {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			try {
				Field f = ba.activity.getClass().getDeclaredField("_" + name);
				AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(v);
				if (w instanceof ViewWrapper) {
					((ViewWrapper) w).ba = ba;
					((ViewWrapper) w).eventName = name;
				}
				f.setAccessible(true);
				f.set(ba.activity, w);
			} catch (NoSuchFieldException e) {
				// a view that the code does not bind
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			wire(v, name, ba.processBA);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
	}

	private static void wire(final View v, final String name, final BA pba) {
		if (v instanceof Spinner && pba.subExists(name + "_itemclick")) {
			((Spinner) v).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					pba.raiseEvent(v, name + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
		if (v instanceof CompoundButton && pba.subExists(name + "_checkedchange")) {
			((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					pba.raiseEvent(v, name + "_checkedchange", checked);
				}
			});
		}
		if (v instanceof EditText && pba.subExists(name + "_textchanged")) {
			((EditText) v).addTextChangedListener(new TextWatcher() {
				String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					pba.raiseEvent(v, name + "_textchanged", old, s.toString());
				}
			});
		}
		if (pba.subExists(name + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					pba.raiseEvent(view, name + "_click");
				}
			});
		}
	}
}
