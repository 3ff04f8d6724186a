/*
 * Returns a new ShakeDoublePlayResultFragment_ViewBinding for the target, so views are looked up
 * and click listeners attached at bind time; the returned Unbinder reverses this.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeDoublePlayResultFragment_ViewBinder implements ViewBinder<ShakeDoublePlayResultFragment> {
    @Override
    public Unbinder bind(Finder finder, ShakeDoublePlayResultFragment target, Object source) {
        return new ShakeDoublePlayResultFragment_ViewBinding<>(target, finder, source);
    }
}
