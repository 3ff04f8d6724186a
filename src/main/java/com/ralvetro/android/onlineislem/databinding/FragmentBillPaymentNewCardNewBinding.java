/*
 * Gives typed access to every id-bearing view of the fragment_bill_payment_new_card_new layout, a
 * card entry form. The form has owner, number, expiry and CVV inputs, an agreement checkbox and an
 * auto-payment checkbox, each with its own label view, card images, and a pay button inside its
 * own container. Unlike the other new-card binding, it has no save-card checkbox, no NFC scan
 * image and no installment text. inflate creates a detached tree, bind wraps an inflated one, and
 * both reach the layout-specific subclass through ViewDataBinding, which fills the fields through
 * the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

/**
 * Only the layout-specific subclass constructs it; callers keep this abstract type.
 */
public abstract class FragmentBillPaymentNewCardNewBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottomPayBill;

  @NonNull
  public final AppCompatImageView cardType;

  /**
   * The agreement checkbox and textViewAgreementConfirm are separate fields; checked state lives
   * only on the checkbox.
   */
  @NonNull
  public final TCheckBox checkBoxAgreementConfirm;

  @NonNull
  public final TCheckBox checkBoxAutoPayment;

  @NonNull
  public final ImageView imageViewCVV;

  @NonNull
  public final ImageView imageViewMasterCard;

  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final AppCompatImageView imageViewScanCard;

  @NonNull
  public final ImageView imageViewVisa;

  @NonNull
  public final LinearLayout linearLayoutAutoPayment;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout linearLayoutPaycellIcons;

  /**
   * linearlayoutButton and linearlayoutCheckBox differ from linearLayoutCheckbox above only in
   * letter case; they are distinct fields bound to distinct ids, so a rename must keep the three
   * apart.
   */
  @NonNull
  public final LinearLayout linearlayoutButton;

  @NonNull
  public final LinearLayout linearlayoutCheckBox;

  @NonNull
  public final TextInputLayout textInputCardCvv;

  @NonNull
  public final TextInputLayout textInputCardExpires;

  @NonNull
  public final TextInputLayout textInputCardNumber;

  @NonNull
  public final TextInputLayout textInputCardOwner;

  /**
   * Entered values are read from these edit texts; the TextInputLayout fields are separate
   * references to their wrappers.
   */
  @NonNull
  public final TextInputEditText textInputEditTextCardCvv;

  @NonNull
  public final TextInputEditText textInputEditTextCardExpires;

  @NonNull
  public final TextInputEditText textInputEditTextCardNumber;

  @NonNull
  public final TextInputEditText textInputEditTextCardOwner;

  @NonNull
  public final TTextView textViewAgreementConfirm;

  @NonNull
  public final TTextView textViewAutoPaymentCheckbox;

  @NonNull
  public final TTextView textViewPaycell;

  /**
   * Arguments follow field-declaration order; the subclass passes views cast from slot positions,
   * so two swapped arguments of the same type would bind the wrong views without any error.
   */
  protected FragmentBillPaymentNewCardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottomPayBill, AppCompatImageView cardType,
      TCheckBox checkBoxAgreementConfirm, TCheckBox checkBoxAutoPayment, ImageView imageViewCVV,
      ImageView imageViewMasterCard, AppCompatImageView imageViewPaycell,
      AppCompatImageView imageViewScanCard, ImageView imageViewVisa,
      LinearLayout linearLayoutAutoPayment, LinearLayout linearLayoutCheckbox,
      LinearLayout linearLayoutPaycellIcons, LinearLayout linearlayoutButton,
      LinearLayout linearlayoutCheckBox, TextInputLayout textInputCardCvv,
      TextInputLayout textInputCardExpires, TextInputLayout textInputCardNumber,
      TextInputLayout textInputCardOwner, TextInputEditText textInputEditTextCardCvv,
      TextInputEditText textInputEditTextCardExpires, TextInputEditText textInputEditTextCardNumber,
      TextInputEditText textInputEditTextCardOwner, TTextView textViewAgreementConfirm,
      TTextView textViewAutoPaymentCheckbox, TTextView textViewPaycell) {
    // Must run before the assignments; the base class keeps the binding component, root view and
    // count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomPayBill = buttonBottomPayBill;
    this.cardType = cardType;
    this.checkBoxAgreementConfirm = checkBoxAgreementConfirm;
    this.checkBoxAutoPayment = checkBoxAutoPayment;
    this.imageViewCVV = imageViewCVV;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewScanCard = imageViewScanCard;
    this.imageViewVisa = imageViewVisa;
    this.linearLayoutAutoPayment = linearLayoutAutoPayment;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    this.linearlayoutButton = linearlayoutButton;
    this.linearlayoutCheckBox = linearlayoutCheckBox;
    this.textInputCardCvv = textInputCardCvv;
    this.textInputCardExpires = textInputCardExpires;
    this.textInputCardNumber = textInputCardNumber;
    this.textInputCardOwner = textInputCardOwner;
    this.textInputEditTextCardCvv = textInputEditTextCardCvv;
    this.textInputEditTextCardExpires = textInputEditTextCardExpires;
    this.textInputEditTextCardNumber = textInputEditTextCardNumber;
    this.textInputEditTextCardOwner = textInputEditTextCardOwner;
    this.textViewAgreementConfirm = textViewAgreementConfirm;
    this.textViewAutoPaymentCheckbox = textViewAutoPaymentCheckbox;
    this.textViewPaycell = textViewPaycell;
  }

  /**
   * Passes the default component from DataBindingUtil, null unless the app installed one.
   */
  @NonNull
  public static FragmentBillPaymentNewCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the path that inflate uses.
   */
  @Deprecated
  @NonNull
  public static FragmentBillPaymentNewCardNewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached root without container layout
    // params; the caller adds it to the hierarchy.
    return ViewDataBinding.<FragmentBillPaymentNewCardNewBinding>inflateInternal(inflater, R.layout.fragment_bill_payment_new_card_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_bill_payment_new_card_new.
   */
  public static FragmentBillPaymentNewCardNewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentNewCardNewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (FragmentBillPaymentNewCardNewBinding)bind(component, view, R.layout.fragment_bill_payment_new_card_new);
  }
}
