/*
 * Binds the MY_TL_ACCOUNT package list fragment to its layout: the constructor looks up eight
 * required views by id into the fragment's fields and attaches debounced click handlers, with the
 * retry text calling onClickTryAgain and the bottom button calling onClickLogin. unbind reverses
 * this once, clearing the fields, removing both listeners and dropping the target.
 */
package com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt;

import android.support.annotation.CallSuper;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpPackageListTLCreditFragment_ViewBinding<T extends TopUpPackageListTLCreditFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View viewTryAgain;

  private View viewButtonBottom;

  public TopUpPackageListTLCreditFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // another type; for example, a layout without textViewBalance cannot be bound.
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLayoutError = finder.findRequiredViewAsType(source, R.id.linearLayoutError, "field 'linearLayoutError'", LinearLayout.class);
    // The retry view is found once as a plain View, cast for the field and reused for its click
    // listener.
    view = finder.findRequiredView(source, R.id.textViewTryAgain, "field 'textViewTryAgain' and method 'onClickTryAgain'");
    target.textViewTryAgain = finder.castView(view, R.id.textViewTryAgain, "field 'textViewTryAgain'", TTextView.class);
    viewTryAgain = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onClickTryAgain();
      }
    });
    target.textViewLogin = finder.findRequiredViewAsType(source, R.id.textViewLogin, "field 'textViewLogin'", TTextView.class);
    target.relativeLayoutLayoutNotLoggedIn = finder.findRequiredViewAsType(source, R.id.relativeLayoutLayoutNotLoggedIn, "field 'relativeLayoutLayoutNotLoggedIn'", RelativeLayout.class);
    target.textViewBalance = finder.findRequiredViewAsType(source, R.id.textViewBalance, "field 'textViewBalance'", TTextView.class);
    // Same pattern: the button is stored, cast and wired to onClickLogin.
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickLogin'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    viewButtonBottom = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;
    target.recyclerView = null;
    target.linearLayoutError = null;
    target.textViewTryAgain = null;
    target.textViewLogin = null;
    target.relativeLayoutLayoutNotLoggedIn = null;
    target.textViewBalance = null;
    target.buttonBottom = null;

    // Listeners are removed so the views no longer reference the fragment through them.
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;

    this.target = null;
  }
}
