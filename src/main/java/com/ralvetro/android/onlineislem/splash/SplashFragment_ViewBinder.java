/*
 * Links SplashFragment to SplashFragment_ViewBinding: bind passes the target, finder and source to
 * its constructor, which does the view lookups, and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.splash;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class SplashFragment_ViewBinder implements butterknife.internal.ViewBinder<com.ralvetro.android.onlineislem.splash.SplashFragment> {
  @Override
  public Unbinder bind(Finder finder, com.ralvetro.android.onlineislem.splash.SplashFragment target, Object source) {
      return new com.ralvetro.android.onlineislem.splash.SplashFragment_ViewBinding<>(target, finder, source);
  }
}
