/*
 * Fills the fragment's two required view fields from the source when constructed, and clears them
 * again on unbind.
 */
package com.ralvetro.android.onlineislem.settings;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {

    protected T target;

    public SettingsFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is by id and is cast to the given class; a missing view fails with a message
        // naming the field.
        target.recyclerViewRootSettings = finder
                .findRequiredViewAsType(source, R.id.recyclerViewRootSettings, "field 'recyclerViewRootSettings'",
                        RecyclerView.class);
        target.contentLoadingProgressBar = finder
                .findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'",
                        ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind clears this.target after the first call, so any later call returns here without
        // touching the fragment.
        if (target == null) {
            return;
        }
        target.recyclerViewRootSettings = null;
        target.contentLoadingProgressBar = null;
        this.target = null;
    }
}
