/*
 * bind builds a ShakeWinFragment_ViewBinding, whose constructor finds and wires the views, and
 * returns it as the Unbinder for later cleanup.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeWinFragment_ViewBinder implements ViewBinder<ShakeWinFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ShakeWinFragment target, final Object source) {
        return new ShakeWinFragment_ViewBinding<>(target, finder, source);
    }
}
