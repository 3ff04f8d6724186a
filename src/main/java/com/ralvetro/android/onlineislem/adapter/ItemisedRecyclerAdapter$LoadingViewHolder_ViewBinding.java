/*
 * Finds the progress bar in the row view and stores it in the holder's field, then clears that
 * field on unbind and drops its reference to the holder.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class ItemisedRecyclerAdapter$LoadingViewHolder_ViewBinding<T extends ItemisedRecyclerAdapter.LoadingViewHolder> implements Unbinder {
  protected T target;

  public ItemisedRecyclerAdapter$LoadingViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call throws IllegalStateException instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;

    this.target = null;
  }
}
