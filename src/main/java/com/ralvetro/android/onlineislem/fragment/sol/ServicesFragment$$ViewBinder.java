/*
 * Connects a ServicesFragment to its inflated layout through ButterKnife. bind puts the list view
 * into the fragment's field and makes the back image call onClickBack. unbind clears that field
 * again.
 */
package com.ralvetro.android.onlineislem.fragment.sol;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class ServicesFragment$$ViewBinder<T extends ServicesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The back image is only given a click listener and is not stored in a field. It fails the
    // same way when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.imageViewBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Only the list field is cleared, so the fragment must not use mRecyclerView after unbind.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
