// Stand-in for the StringFunctions library, with the member names that the app calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;
import java.util.regex.Pattern;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The length characters of text from the 1-based position start, cut at the text's end. */
	public String _vvvv5(String text, int start, int length) {
		int begin = Math.max(0, start - 1);
		int end = Math.min(text.length(), begin + length);
		return begin >= end ? "" : text.substring(begin, end);
	}

	/** The pieces of text between each delimiter. */
	public List _vvvvvv5(String text, String delimiter) {
		List pieces = new List();
		pieces.Initialize();
		pieces.getObject().addAll(Arrays.asList(text.split(Pattern.quote(delimiter), -1)));
		return pieces;
	}
}
