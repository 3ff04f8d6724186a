package com.ralvetro.android.onlineislem.home.myAccount.prepaidItemized;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Butter Knife entry point that binds a PrepaidItemizedFragment by returning a new ViewBinding for
 * the given target, finder and source.
 */
public final class PrepaidItemizedFragment_ViewBinder implements butterknife.internal.ViewBinder<PrepaidItemizedFragment> {
    @Override
    public Unbinder bind(Finder finder, PrepaidItemizedFragment target, Object source) {
        return new PrepaidItemizedFragment_ViewBinding<>(target, finder, source);
    }

}
