/*
 * Fills SearchResultFragment's four bound view fields from the source through the Finder when
 * constructed, and clears them, together with its own target, on unbind.
 */
package com.ralvetro.android.onlineislem.home.search;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
    protected T target;

    public SearchResultFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup casts to the given class and fails, naming the quoted field, if the id is
        // absent or the view has another type.
        target.recyclerViewSearch = finder.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.relativeLayoutSearchWarning = finder.findRequiredViewAsType(source, R.id.relativeLayoutSearchWarning, "field 'relativeLayoutSearchWarning'", RelativeLayout.class);
        target.textViewSearchWarning = finder.findRequiredViewAsType(source, R.id.textViewSearchWarning, "field 'textViewSearchWarning'", TTextView.class);
    }

    @Override
    public void unbind() {
        // A repeated unbind finds target null and returns without touching the fragment.
        if (target != null) {
            target.recyclerViewSearch = null;
            target.contentLoadingProgressBar = null;
            target.relativeLayoutSearchWarning = null;
            target.textViewSearchWarning = null;
            target = null;
        }
    }
}
