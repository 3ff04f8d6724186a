/*
 * Assigns the congratulation fragment's text and button fields from views found in source, and
 * routes bottom-button clicks to onClickButtonBottom. unbind reverses both. The button view is
 * kept in its own field so its listener can still be removed after the fragment's fields are
 * nulled.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddAccountCongratFragment_ViewBinding<T extends AddAccountCongratFragment> implements Unbinder {
  protected T target;

  private View viewButtonBottom;

  public AddAccountCongratFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textViewCongratTop = finder.findRequiredViewAsType(source, R.id.textViewCongratTop, "field 'textViewCongratTop'", TTextView.class);
    target.textViewCongratBelow = finder.findRequiredViewAsType(source, R.id.textViewCongratBelow, "field 'textViewCongratBelow'", TTextView.class);
    View view;
    // The lookup message names both the field and the click method, so a missing view is reported
    // against both uses.
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    viewButtonBottom = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not post the finish
    // event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonBottom(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCongratTop = null;
    target.textViewCongratBelow = null;
    target.buttonBottom = null;

    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;
  }
}
