/*
 * Binds the three annotated views of TopupMainFragment from its inflated layout and sends clicks
 * on the transfer row to onClickInternetTransfer. unbind clears the same fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class TopupMainFragment$$ViewBinder<T extends TopupMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.linearLayoutTopupInterntTransfer, "field 'linearLayoutTopupInterntTransfer' and method 'onClickInternetTransfer'");
    target.linearLayoutTopupInterntTransfer = finder.castView(view, R.id.linearLayoutTopupInterntTransfer, "field 'linearLayoutTopupInterntTransfer'");
    // The debouncing listener drops rapid repeat clicks, so a fast double tap runs
    // onClickInternetTransfer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInternetTransfer();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewTopupInterntTransfer, "field 'imageViewTopupInterntTransfer'");
    target.imageViewTopupInterntTransfer = finder.castView(view, R.id.imageViewTopupInterntTransfer, "field 'imageViewTopupInterntTransfer'");
    view = finder.findRequiredView(source, R.id.textViewTopupInterntTransfer, "field 'textViewTopupInterntTransfer'");
    target.textViewTopupInterntTransfer = finder.castView(view, R.id.textViewTopupInterntTransfer, "field 'textViewTopupInterntTransfer'");
  }

  /**
   * Clearing the fields stops the fragment from holding on to views after its view is gone.
   */
  @Override public void unbind(T target) {
    target.linearLayoutTopupInterntTransfer = null;
    target.imageViewTopupInterntTransfer = null;
    target.textViewTopupInterntTransfer = null;
  }
}
