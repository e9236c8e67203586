// Stand-in for B4A's XUI Views library module, of which the app calls nothing else.
package ca.syrinex.datafranca;

public class xuiviewsutils {
	public static String _process_globals() {
		return "";
	}
}
