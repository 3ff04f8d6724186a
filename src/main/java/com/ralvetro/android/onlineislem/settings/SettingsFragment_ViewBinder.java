/*
 * Creates a SettingsFragment_ViewBinding for the target fragment, which looks up its views through
 * the given finder and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsFragment_ViewBinder implements ViewBinder<SettingsFragment> {

    @Override
    public Unbinder bind(Finder finder, SettingsFragment target, Object source) {
        return new SettingsFragment_ViewBinding<>(target, finder, source);
    }
}
