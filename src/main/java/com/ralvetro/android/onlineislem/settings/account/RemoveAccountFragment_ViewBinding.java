/*
 * Assigns RemoveAccountFragment's four bound view fields from source and forwards bottom-button
 * clicks to onClickButtonBottom. unbind reverses this and may run only once.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class RemoveAccountFragment_ViewBinding<T extends RemoveAccountFragment> implements Unbinder {
  protected T target;

  private View buttonView;

  public RemoveAccountFragment_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if an id is missing or its view has an unexpected type, and the
    // quoted text names the field in that error.
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.recyclerViewSettingsRemoveAccount = finder.findRequiredViewAsType(source, R.id.recyclerViewSettingsRemoveAccount, "field 'recyclerViewSettingsRemoveAccount'", RecyclerView.class);
    target.textViewRemoveAccountWarning = finder.findRequiredViewAsType(source, R.id.textViewRemoveAccountWarning, "field 'textViewRemoveAccountWarning'", TTextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    // Held so that unbind can detach the listener set next.
    buttonView = view;
    // The debouncing listener drops repeat taps while one is being handled, so a double tap opens
    // the confirm dialog only once.
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonBottom(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentLoadingProgressBar = null;
    target.recyclerViewSettingsRemoveAccount = null;
    target.textViewRemoveAccountWarning = null;
    target.buttonBottom = null;

    // Removing the listener keeps the button from calling into the fragment after unbinding.
    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
