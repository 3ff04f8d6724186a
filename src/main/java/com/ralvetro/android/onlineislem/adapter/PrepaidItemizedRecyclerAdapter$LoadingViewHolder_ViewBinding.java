/*
 * Puts the loading row's progress bar into its holder when constructed and clears it on unbind; a
 * non-null target means the binding is still live.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class PrepaidItemizedRecyclerAdapter$LoadingViewHolder_ViewBinding<T extends PrepaidItemizedRecyclerAdapter.LoadingViewHolder> implements Unbinder {
  protected T target;

  public PrepaidItemizedRecyclerAdapter$LoadingViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no contentLoadingProgressBar view or the
    // view is of another type, so a layout change shows up as soon as the holder is built.
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;

    this.target = null;
  }
}
