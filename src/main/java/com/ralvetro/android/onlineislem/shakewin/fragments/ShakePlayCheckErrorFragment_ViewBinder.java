/*
 * Connects the view-binding lookup to ShakePlayCheckErrorFragment_ViewBinding: bind does every
 * lookup in that constructor and returns it as the Unbinder that later clears them.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakePlayCheckErrorFragment_ViewBinder implements ViewBinder<ShakePlayCheckErrorFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ShakePlayCheckErrorFragment target, final Object source) {
        return new ShakePlayCheckErrorFragment_ViewBinding<>(target, finder, source);
    }
}
