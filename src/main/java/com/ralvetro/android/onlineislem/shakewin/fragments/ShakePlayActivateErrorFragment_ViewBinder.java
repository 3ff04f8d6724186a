/*
 * Returns a new ShakePlayActivateErrorFragment_ViewBinding for the target, which looks up views
 * and attaches click listeners at once; the returned Unbinder reverses this.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakePlayActivateErrorFragment_ViewBinder implements ViewBinder<ShakePlayActivateErrorFragment> {
    @Override
    public Unbinder bind(Finder finder, ShakePlayActivateErrorFragment target, Object source) {
        return new ShakePlayActivateErrorFragment_ViewBinding<>(target, finder, source);
    }
}
