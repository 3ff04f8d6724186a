/*
 * Butter Knife entry point that creates a SubSettingsFragment_ViewBinding for the given fragment,
 * finder and view source.
 */
package com.ralvetro.android.onlineislem.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubSettingsFragment_ViewBinder implements ViewBinder<SubSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, SubSettingsFragment target,
      Object source) {
    return new SubSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
