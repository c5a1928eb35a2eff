package com.talnodor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the vendor's Facebook page in a web view; links open inside it.
 */
public class WebViewClientActivity extends Activity {

	/**
	 * Tests compare the loaded URL with this constant.
	 */
	static final String FACEBOOK_URL = "http://www.facebook.example/vendor";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_screen);
		WebView webView = (WebView) findViewById(R.id.webview);
		// Without a WebViewClient, tapped links would be handed to another app instead of loading
		// here.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(FACEBOOK_URL);
	}
}
