/*
 * bind creates ShakeWinPlayResultFragment_ViewBinding, which looks up and wires every bound view
 * in its constructor, and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeWinPlayResultFragment_ViewBinder implements ViewBinder<ShakeWinPlayResultFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ShakeWinPlayResultFragment target, final Object source) {
        return new ShakeWinPlayResultFragment_ViewBinding<>(target, finder, source);
    }
}
