/*
 * Links SplashActivity to its binding class: bind passes the target, finder and source to a new
 * SplashActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.splash;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class SplashActivity_ViewBinder implements butterknife.internal.ViewBinder<com.ralvetro.android.onlineislem.splash.SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, com.ralvetro.android.onlineislem.splash.SplashActivity target, Object source) {
      return new com.ralvetro.android.onlineislem.splash.SplashActivity_ViewBinding<>(target, finder, source);
  }
}
