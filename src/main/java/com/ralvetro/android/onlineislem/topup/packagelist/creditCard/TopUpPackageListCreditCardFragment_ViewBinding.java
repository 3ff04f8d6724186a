/*
 * Connects the credit-card package list fragment to its layout: the constructor finds each
 * required view by id, stores it in the fragment's field and hooks the retry text to
 * onClickTryAgain. unbind undoes this once, nulling the fields and removing the click listener.
 */
package com.ralvetro.android.onlineislem.topup.packagelist.creditCard;

import android.support.annotation.CallSuper;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpPackageListCreditCardFragment_ViewBinding<T extends TopUpPackageListCreditCardFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View viewTryAgain;

  public TopUpPackageListCreditCardFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id or the view has another
    // type.
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLayoutError = finder.findRequiredViewAsType(source, R.id.linearLayoutError, "field 'linearLayoutError'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.textViewTryAgain, "field 'textViewTryAgain' and method 'onClickTryAgain'");
    target.textViewTryAgain = finder.castView(view, R.id.textViewTryAgain, "field 'textViewTryAgain'", TTextView.class);
    viewTryAgain = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onClickTryAgain();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;
    target.recyclerView = null;
    target.linearLayoutError = null;
    target.textViewTryAgain = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;

    this.target = null;
  }
}
