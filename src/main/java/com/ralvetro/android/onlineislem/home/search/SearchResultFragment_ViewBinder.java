/*
 * Butter Knife entry point for SearchResultFragment: bind creates a
 * SearchResultFragment_ViewBinding, which fills the fragment's view fields from source and is
 * returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.home.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultFragment_ViewBinder implements ViewBinder<SearchResultFragment> {
    @Override
    public Unbinder bind(Finder finder, SearchResultFragment target, Object source) {
        return new SearchResultFragment_ViewBinding<>(target, finder, source);
    }
}
