/*
 * Fills the fragment's @BindView fields from its layout, wires its @OnClick handlers, and undoes
 * both in unbind. The constructor looks up each view by id through the Finder and casts it to the
 * field's type. For each of the five clickable views, it also keeps the View so unbind can remove
 * its listener. Clicks go through DebouncingOnClickListener, which suppresses rapid repeat clicks.
 * unbind may be called only once, after which the fragment's view fields are null.
 */
package com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpLoginCreditCardNotSavedFragment_ViewBinding<T extends com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved.TopUpLoginCreditCardNotSavedFragment> implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View viewButtonBottom;

  private View viewButtonScan;

  private View viewStoreCardCheckBox;

  private View viewEditTextExpires;

  private View viewTryAgain;

  /**
   * Every lookup is required, and a missing id or a wrong type fails with the given description
   * naming the field and method.
   */
  public TopUpLoginCreditCardNotSavedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.textViewContract = finder.findRequiredViewAsType(source, R.id.textViewContract, "field 'textViewContract'", TTextView.class);
    target.checkBoxConfirm = finder.findRequiredViewAsType(source, R.id.checkBoxConfirm, "field 'checkBoxConfirm'", TCheckBox.class);
    // Clickable views are looked up once as a plain View, cast for the field, and the same View
    // gets the listener.
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    viewButtonBottom = view;
    // The listener calls back into the target fragment, and debouncing keeps a fast double tap
    // from running onClickButtonBottom twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickButtonBottom();
        }
      });
    view = finder.findRequiredView(source, R.id.buttonScan, "field 'buttonScan' and method 'onClickButtonScan'");
    target.buttonScan = finder.castView(view, R.id.buttonScan, "field 'buttonScan'", ImageView.class);
    viewButtonScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickButtonScan();
        }
      });
    target.checkBoxStoreCard = finder.findRequiredViewAsType(source, R.id.checkBoxStoreCard, "field 'checkBoxStoreCard'", TCheckBox.class);
    view = finder.findRequiredView(source, R.id.textViewStoreCardCheckBox, "field 'textViewStoreCardCheckBox' and method 'onClicktextViewStoreCardCheckBox'");
    target.textViewStoreCardCheckBox = finder.castView(view, R.id.textViewStoreCardCheckBox, "field 'textViewStoreCardCheckBox'", TTextView.class);
    viewStoreCardCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicktextViewStoreCardCheckBox();
        }
      });
    target.inputLayoutName = finder.findRequiredViewAsType(source, R.id.inputLayoutName, "field 'inputLayoutName'", TextInputLayout.class);
    target.editTextName = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", TEditText.class);
    target.tTextViewPaycell = finder.findRequiredViewAsType(source, R.id.tTextViewPaycell, "field 'tTextViewPaycell'", TAutoFitTextView.class);
    target.cardType = finder.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", ImageView.class);
    target.inputLayoutCardNumber = finder.findRequiredViewAsType(source, R.id.inputLayoutCardNumber, "field 'inputLayoutCardNumber'", TextInputLayout.class);
    target.editTextCardNumber = finder.findRequiredViewAsType(source, R.id.editTextCardNumber, "field 'editTextCardNumber'", TEditText.class);
    target.inputLayoutExpires = finder.findRequiredViewAsType(source, R.id.inputLayoutExpires, "field 'inputLayoutExpires'", TextInputLayout.class);
    // The expires field gets a click listener, so a tap opens the date picker through
    // onClickEditText.
    view = finder.findRequiredView(source, R.id.editTextExpires, "field 'editTextExpires' and method 'onClickEditText'");
    target.editTextExpires = finder.castView(view, R.id.editTextExpires, "field 'editTextExpires'", TEditText.class);
    viewEditTextExpires = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickEditText();
        }
      });
    target.relativeLayoutContent = finder.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
    target.linearLayoutError = finder.findRequiredViewAsType(source, R.id.linearLayoutError, "field 'linearLayoutError'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.textViewTryAgain, "field 'textViewTryAgain' and method 'onClickTryAgain'");
    target.textViewTryAgain = finder.castView(view, R.id.textViewTryAgain, "field 'textViewTryAgain'", TTextView.class);
    viewTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTryAgain();
        }
      });
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the fragment no longer references the layout's views.
    target.textViewContract = null;
    target.checkBoxConfirm = null;
    target.buttonBottom = null;
    target.buttonScan = null;
    target.checkBoxStoreCard = null;
    target.textViewStoreCardCheckBox = null;
    target.inputLayoutName = null;
    target.editTextName = null;
    target.tTextViewPaycell = null;
    target.cardType = null;
    target.inputLayoutCardNumber = null;
    target.editTextCardNumber = null;
    target.inputLayoutExpires = null;
    target.editTextExpires = null;
    target.relativeLayoutContent = null;
    target.linearLayoutError = null;
    target.textViewTryAgain = null;
    target.contentLoadingProgressBar = null;

    // Detaching the listeners removes the views' references back to the fragment.
    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;
    viewButtonScan.setOnClickListener(null);
    viewButtonScan = null;
    viewStoreCardCheckBox.setOnClickListener(null);
    viewStoreCardCheckBox = null;
    viewEditTextExpires.setOnClickListener(null);
    viewEditTextExpires = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;

    // Cleared last, so a repeated call is caught by the null check at the start.
    this.target = null;
  }
}
