// Stand-in for the B4A core runtime: the text members shared by labels, buttons, fields and boxes.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public Typeface getTypeface() {
		return getObject().getTypeface();
	}
}
