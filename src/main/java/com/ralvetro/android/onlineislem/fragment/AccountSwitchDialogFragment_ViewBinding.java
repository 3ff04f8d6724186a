/*
 * Wires AccountSwitchDialogFragment's close image: the constructor finds imageViewProClose in the
 * source, stores it on the target and routes debounced clicks to clickproClose, and unbind undoes
 * both.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class AccountSwitchDialogFragment_ViewBinding<T extends AccountSwitchDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the click listener after the target field has been
   * cleared.
   */
  private View viewProClose;

  public AccountSwitchDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imageViewProClose, "field 'imageViewProClose' and method 'clickproClose'");
    target.imageViewProClose = finder.castView(view, R.id.imageViewProClose, "field 'imageViewProClose'", ImageView.class);
    viewProClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickproClose(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind returns here, because the first one set target to null.
    if (target == null) return;
    target.imageViewProClose = null;
    viewProClose.setOnClickListener(null);
    viewProClose = null;
    target = null;
  }
}
