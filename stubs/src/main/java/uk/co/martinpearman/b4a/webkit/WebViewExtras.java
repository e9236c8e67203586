// Stand-in for the WebViewExtras library: the settings of a WebView.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;

public class WebViewExtras {
	private WebView webView;

	public void Initialize(WebView webView) {
		this.webView = webView;
	}

	public WebSettings GetSettings() {
		return new WebSettings(webView.getSettings());
	}

	public static class WebSettings {
		private final android.webkit.WebSettings settings;

		WebSettings(android.webkit.WebSettings settings) {
			this.settings = settings;
		}

		public void SetTextZoom(int percent) {
			settings.setTextZoom(percent);
		}
	}
}
