/*
 * Declares the call Hilt_WebViewActivity.inject() uses to inject a WebViewActivity.
 */
package com.ralvetro.android.onlineislem.ui.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
