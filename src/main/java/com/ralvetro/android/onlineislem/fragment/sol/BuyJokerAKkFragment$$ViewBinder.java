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
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class BuyJokerAKkFragment$$ViewBinder<T extends BuyJokerAKkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, so the layout must contain
    // every id bound here. The quoted text names the member in that error.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.textViewDescription, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.textViewDescription, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.imageViewBack, "method 'onClickBack'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap on the
    // back image calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Only the two view fields are cleared. The fragment must not touch them after unbind until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.textViewDescription = null;
  }
}
