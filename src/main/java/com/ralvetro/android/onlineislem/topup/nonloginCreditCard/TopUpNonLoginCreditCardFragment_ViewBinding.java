/*
 * Connects TopUpNonLoginCreditCardFragment to its layout. The constructor looks up nine views by
 * id, assigns them to the fragment's fields, and wires click listeners on the expiry field, the
 * scan button and the bottom button to onClickEditText, onClickButtonScan and onClickButtonBottom.
 * unbind reverses this by nulling the fields, removing the three listeners and dropping the
 * target, and a second call throws.
 */
package com.ralvetro.android.onlineislem.topup.nonloginCreditCard;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;

public class TopUpNonLoginCreditCardFragment_ViewBinding<T extends TopUpNonLoginCreditCardFragment> implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View viewEditTextExpires;

  private View viewButtonScan;

  private View viewButtonBottom;

  public TopUpNonLoginCreditCardFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes binding fail with an
    // exception whose message names the field, rather than leaving the field null.
    target.inputLayoutName = finder.findRequiredViewAsType(source, R.id.inputLayoutName, "field 'inputLayoutName'", TextInputLayout.class);
    target.editTextName = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", TEditText.class);
    target.inputLayoutCardNumber = finder.findRequiredViewAsType(source, R.id.inputLayoutCardNumber, "field 'inputLayoutCardNumber'", TextInputLayout.class);
    target.editTextCardNumber = finder.findRequiredViewAsType(source, R.id.editTextCardNumber, "field 'editTextCardNumber'", TEditText.class);
    target.inputLayoutExpires = finder.findRequiredViewAsType(source, R.id.inputLayoutExpires, "field 'inputLayoutExpires'", TextInputLayout.class);
    // For a view that also has a click handler, the view is found once, cast for the field and
    // kept for the listener, and the description names both the field and the method.
    view = finder.findRequiredView(source, R.id.editTextExpires, "field 'editTextExpires' and method 'onClickEditText'");
    target.editTextExpires = finder.castView(view, R.id.editTextExpires, "field 'editTextExpires'", TEditText.class);
    viewEditTextExpires = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls the
    // handler once instead of, for example, opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditText();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonScan, "field 'buttonScan' and method 'onClickButtonScan'");
    target.buttonScan = finder.castView(view, R.id.buttonScan, "field 'buttonScan'", ImageView.class);
    viewButtonScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonScan();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    viewButtonBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonBottom();
      }
    });
    target.cardType = finder.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throwing here keeps a second unbind from touching views and listeners that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.inputLayoutName = null;
    target.editTextName = null;
    target.inputLayoutCardNumber = null;
    target.editTextCardNumber = null;
    target.inputLayoutExpires = null;
    target.editTextExpires = null;
    target.buttonScan = null;
    target.buttonBottom = null;
    target.cardType = null;

    // Removing the listeners stops the views from holding callbacks that reach back into the
    // fragment after it is unbound.
    viewEditTextExpires.setOnClickListener(null);
    viewEditTextExpires = null;
    viewButtonScan.setOnClickListener(null);
    viewButtonScan = null;
    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;

    this.target = null;
  }
}
