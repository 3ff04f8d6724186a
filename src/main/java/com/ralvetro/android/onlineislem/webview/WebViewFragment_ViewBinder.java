/*
 * Butter Knife entry point that binds a WebViewFragment by creating a WebViewFragment_ViewBinding
 * for the given finder and source.
 */
package com.ralvetro.android.onlineislem.webview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewFragment_ViewBinder implements ViewBinder<WebViewFragment> {
  @Override
  public Unbinder bind(Finder finder, WebViewFragment target, Object source) {
    return new WebViewFragment_ViewBinding<>(target, finder, source);
  }
}
