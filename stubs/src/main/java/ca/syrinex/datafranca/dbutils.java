// Stand-in for B4A's DBUtils library module, of which the app calls nothing else.
package ca.syrinex.datafranca;

public class dbutils {
	public static String _process_globals() {
		return "";
	}
}
