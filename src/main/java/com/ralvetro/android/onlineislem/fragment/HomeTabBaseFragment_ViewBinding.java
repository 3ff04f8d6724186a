/*
 * Connects a HomeTabBaseFragment to its layout. The constructor finds the scroll view, the
 * expandable top layout and the recycler view by id and stores them in the fragment's fields.
 * unbind clears those fields and the kept target.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.ralvetro.android.onlineislem.R;

public class HomeTabBaseFragment_ViewBinding<T extends HomeTabBaseFragment> implements Unbinder {
  protected T target;

  public HomeTabBaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the finder throw,
    // naming the quoted field.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.expandableLayoutTop = finder.findRequiredViewAsType(source, R.id.expandableLayoutTop, "field 'expandableLayoutTop'", ExpandableRelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.expandableLayoutTop = null;
    target.recyclerView = null;

    this.target = null;
  }
}
