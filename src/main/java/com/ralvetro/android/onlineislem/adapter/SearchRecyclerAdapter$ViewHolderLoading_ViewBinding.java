/*
 * Fills and clears the progress bar field of a search loading-row holder. The constructor looks
 * the view up in source by id and type, and unbind releases it along with the target.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class SearchRecyclerAdapter$ViewHolderLoading_ViewBinding<T extends SearchRecyclerAdapter.ViewHolderLoading> implements Unbinder {
  protected T target;

  public SearchRecyclerAdapter$ViewHolderLoading_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;
    this.target = null;
  }
}
