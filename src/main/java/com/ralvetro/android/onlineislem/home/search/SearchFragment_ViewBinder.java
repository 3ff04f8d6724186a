/*
 * Butter Knife entry point for SearchFragment: bind creates a SearchFragment_ViewBinding, which
 * fills the fragment's view fields from source and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.home.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFragment_ViewBinder implements ViewBinder<SearchFragment> {
    @Override
    public Unbinder bind(Finder finder, SearchFragment target, Object source) {
        return new SearchFragment_ViewBinding<>(target, finder, source);
    }
}
