/*
 * Creates the view binding for an InternetSettingsFragment, passing on the finder and source used
 * to look up its views.
 */
package com.ralvetro.android.onlineislem.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InternetSettingsFragment_ViewBinder implements ViewBinder<InternetSettingsFragment> {
  @Override public Unbinder bind(Finder finder, InternetSettingsFragment target, Object source) {
    return new InternetSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
