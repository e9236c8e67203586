// Stand-in for the B4A core runtime: the modal dialogs, of which this app shows none.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean force) {
	}
}
