/*
 * Connects TopUpGetGsmNoFragment's three view fields to the given source. Clicks on the confirm
 * button go to onClickConfirm and clicks on the contact picker icon go to
 * onClickImageViewPickContact. unbind clears the fields and both listeners and may run only once
 * per binding.
 */
package com.ralvetro.android.onlineislem.topup.getGsmNo;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;

public class TopUpGetGsmNoFragment_ViewBinding<T extends TopUpGetGsmNoFragment> implements Unbinder {
  protected T target;

  private View buttonBottomView;

  /**
   * The contact picker icon has no field on the fragment; this reference exists only so unbind can
   * remove its listener.
   */
  private View imageViewPickContactView;

  public TopUpGetGsmNoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.inputLayoutGsmNo = finder.findRequiredViewAsType(source, R.id.inputLayoutGsmNo, "field 'inputLayoutGsmNo'", TextInputLayout.class);
    target.editTextGsmNo = finder.findRequiredViewAsType(source, R.id.editTextGsmNo, "field 'editTextGsmNo'", TEditText.class);
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickConfirm'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    buttonBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
    // Looked up only for its click listener, so the description names just the method.
    view = finder.findRequiredView(source, R.id.imageViewPickContact, "method 'onClickImageViewPickContact'");
    imageViewPickContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImageViewPickContact();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputLayoutGsmNo = null;
    target.editTextGsmNo = null;
    target.buttonBottom = null;

    buttonBottomView.setOnClickListener(null);
    buttonBottomView = null;
    imageViewPickContactView.setOnClickListener(null);
    imageViewPickContactView = null;

    this.target = null;
  }
}
