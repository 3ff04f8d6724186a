/*
 * Assigns TopUpCardConfirmFragment's annotated view fields from views found by id in the source,
 * and wires two click handlers. Each lookup is required, so a missing id or a wrong type fails at
 * bind time. The bottom button and the CVV info text keep their views so unbind can remove their
 * listeners. unbind nulls every field and listener and then the target, so it can run only once.
 */
package com.ralvetro.android.onlineislem.topup.cardConfirm;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpCardConfirmFragment_ViewBinding<T extends TopUpCardConfirmFragment> implements Unbinder {
  /**
   * Held so unbind can reach the fields. It is null after unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * These two views are kept only so their click listeners can be removed in unbind.
   */
  private View buttonBottomView;
  private View wicvvView;

  public TopUpCardConfirmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.inputLayoutEmail = finder.findRequiredViewAsType(source, R.id.inputLayoutEmail, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", TEditText.class);
    target.cheeckBox = finder.findRequiredViewAsType(source, R.id.cheeckBox, "field 'cheeckBox'", TCheckBox.class);
    target.editTextCvv = finder.findRequiredViewAsType(source, R.id.editTextCvv, "field 'editTextCvv'", TEditText.class);
    // The view is fetched and cast in two steps because it is needed both as the field value and
    // as the listener holder.
    View view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    buttonBottomView = view;
    // The debouncing listener stops rapid repeated taps from each starting a token request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonBottom();
      }
    });
    target.linearLayoutPackageRoot = finder.findRequiredViewAsType(source, R.id.linearLayoutRoot, "field 'linearLayoutPackageRoot'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.textViewWICVV, "field 'textViewWICVV' and method 'onClickWICVV'");
    target.textViewWICVV = finder.castView(view, R.id.textViewWICVV, "field 'textViewWICVV'", TTextView.class);
    wicvvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWICVV();
      }
    });
    target.textViewPackagePrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPackagePrice'", TTextView.class);
    target.textViewPackageDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewPackageDescription'", TTextView.class);
    target.inputLayoutCvv = finder.findRequiredViewAsType(source, R.id.inputLayoutCvv, "field 'inputLayoutCvv'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.inputLayoutEmail = null;
    target.editTextEmail = null;
    target.cheeckBox = null;
    target.editTextCvv = null;
    target.buttonBottom = null;
    target.linearLayoutPackageRoot = null;
    target.textViewWICVV = null;
    target.textViewPackagePrice = null;
    target.textViewPackageDescription = null;
    target.inputLayoutCvv = null;

    // Removing the listeners keeps the views from calling into the fragment after its fields are
    // cleared.
    buttonBottomView.setOnClickListener(null);
    buttonBottomView = null;
    wicvvView.setOnClickListener(null);
    wicvvView = null;

    this.target = null;
  }
}
