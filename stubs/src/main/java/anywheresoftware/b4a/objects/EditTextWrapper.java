// Stand-in for the B4A core runtime: EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

/**
 * No createView here, so Initialize throws, unlike B4A's EditText.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
