/*
 * Assigns each of SearchFragment's six bound view fields from the source when constructed, and
 * sets them back to null on unbind so the fragment keeps no view references afterwards.
 */
package com.ralvetro.android.onlineislem.home.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
    /**
     * Kept only until unbind, which clears it.
     */
    protected T target;

    /**
     * findRequiredViewAsType looks up each id in source and casts the view to the given class; the
     * quoted field name goes into the error raised when the view is missing or of another type.
     */
    public SearchFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.linearLayoutPager = finder.findRequiredViewAsType(source, R.id.linearLayoutPager, "field 'linearLayoutPager'", LinearLayout.class);
        target.linearLayoutSearchBasic = finder.findRequiredViewAsType(source, R.id.linearLayoutSearchBasic, "field 'linearLayoutSearchBasic'", LinearLayout.class);
        target.recyclerViewSearchBasic = finder.findRequiredViewAsType(source, R.id.recyclerViewSearchBasic, "field 'recyclerViewSearchBasic'", RecyclerView.class);
        target.viewPagerSearch = finder.findRequiredViewAsType(source, R.id.viewPagerSearch, "field 'viewPagerSearch'", ViewPager.class);
        target.tabLayoutSearch = finder.findRequiredViewAsType(source, R.id.tabLayoutSearch, "field 'tabLayoutSearch'", TabLayout.class);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        // Clearing target as well makes any later unbind call do nothing.
        if (target != null) {
            target.linearLayoutPager = null;
            target.linearLayoutSearchBasic = null;
            target.recyclerViewSearchBasic = null;
            target.viewPagerSearch = null;
            target.tabLayoutSearch = null;
            target.contentLoadingProgressBar = null;
            target = null;
        }
    }
}
