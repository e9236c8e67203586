// Stand-in for B4A's HttpUtils2 library service module; httpjob does the downloads itself.
package ca.syrinex.datafranca;

public class httputils2service {
	public static String _process_globals() {
		return "";
	}
}
