/*
 * Callback contract through which a component fills a ToggleWebViewFragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.main.webview;

public interface ToggleWebViewFragment_GeneratedInjector {
  void injectToggleWebViewFragment(ToggleWebViewFragment toggleWebViewFragment);
}
