/*
 * Assigns the final fragment's RecyclerView and bottom button from views found in source, and
 * sends button clicks to onClickButtonBottom. unbind nulls those fields, detaches the listener,
 * and throws if run a second time.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;

public class AddAccountFinalFragment_ViewBinding<T extends AddAccountFinalFragment> implements Unbinder {
  protected T target;

  private View viewButtonBottom;

  public AddAccountFinalFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerViewSettingsAddAccount = finder.findRequiredViewAsType(source, R.id.recyclerViewSettingsAddAccount, "field 'recyclerViewSettingsAddAccount'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    // Kept apart from target.buttonBottom so unbind can still detach the listener after the
    // fragment's fields are cleared.
    viewButtonBottom = view;
    // Debouncing drops rapid repeat taps, so one double tap cannot send two add requests or two
    // next-step events.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSettingsAddAccount = null;
    target.buttonBottom = null;

    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;
  }
}
