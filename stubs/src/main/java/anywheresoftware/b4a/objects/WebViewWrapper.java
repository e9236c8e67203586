// Stand-in for the B4A core runtime: WebView. HTML is loaded with the assets folder as its base.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

/**
 * Raises no PageFinished or OverrideUrl events, unlike the real WebView.
 */
public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView createView(Context context) {
		return new WebView(context);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public void setZoomEnabled(boolean enabled) {
		getObject().getSettings().setBuiltInZoomControls(enabled);
	}
}
