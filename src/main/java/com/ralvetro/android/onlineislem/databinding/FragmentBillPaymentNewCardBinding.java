/*
 * Gives typed access to every id-bearing view of the fragment_bill_payment_new_card layout: card
 * owner, number, expiry and CVV inputs with their wrapping layouts, card and scan images, two
 * checkboxes with their labels, and a pay button. Callers obtain an instance in one of two ways.
 * inflate builds a new, detached view tree from the layout. bind wraps a view tree that was
 * already inflated from it. Both paths go through the component-taking variants into
 * ViewDataBinding, which returns the concrete binding for the layout id, and that binding fills
 * the fields through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Abstract so that only the layout-specific subclass, which knows the slot of each view, can build
 * it; screen code holds this type while the subclass supplies the views.
 */
public abstract class FragmentBillPaymentNewCardBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottomPayBill;

  @NonNull
  public final AppCompatImageView cardType;

  @NonNull
  public final TCheckBox checkBoxAutoPayment;

  @NonNull
  public final TCheckBox checkBoxSaveCard;

  @NonNull
  public final ImageView imageViewCVV;

  @NonNull
  public final ImageView imageViewMasterCard;

  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final AppCompatImageView imageViewScanCard;

  @NonNull
  public final AppCompatImageView imageViewScanCardNfc;

  @NonNull
  public final ImageView imageViewVisa;

  @NonNull
  public final LinearLayout linearLayoutCardLine;

  @NonNull
  public final LinearLayout linearLayoutAutoPayment;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout linearLayoutPaycellIcons;

  @NonNull
  public final RelativeLayout relativeLayoutRel;

  @NonNull
  public final RelativeLayout relativeLayoutCardNo;

  @NonNull
  public final RelativeLayout relativeLayoutOwner;

  @NonNull
  public final TextInputLayout textInputCardCvv;

  @NonNull
  public final TextInputLayout textInputCardExpires;

  @NonNull
  public final TextInputLayout textInputCardNumber;

  @NonNull
  public final TextInputLayout textInputCardOwner;

  /**
   * Typed text is read from these edit-text fields; the TextInputLayout fields above are separate
   * references, not the inputs themselves.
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
  public final TTextView textViewAutoPaymentCheckbox;

  @NonNull
  public final TTextView textViewInstallment;

  @NonNull
  public final TTextView textViewPaycell;

  @NonNull
  public final TTextView textViewSaveCardCheckbox;

  /**
   * Parameters come in field-declaration order, not layout order, and the subclass passes views
   * cast from its slot array, so swapping two arguments of the same type would silently bind the
   * wrong view. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentBillPaymentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonBottomPayBill, AppCompatImageView cardType, TCheckBox checkBoxAutoPayment,
      TCheckBox checkBoxSaveCard, ImageView imageViewCVV, ImageView imageViewMasterCard,
      AppCompatImageView imageViewPaycell, AppCompatImageView imageViewScanCard,
      AppCompatImageView imageViewScanCardNfc, ImageView imageViewVisa,
      LinearLayout linearLayoutCardLine, LinearLayout linearLayoutAutoPayment,
      LinearLayout linearLayoutCheckbox, LinearLayout linearLayoutPaycellIcons,
      RelativeLayout relativeLayoutRel, RelativeLayout relativeLayoutCardNo,
      RelativeLayout relativeLayoutOwner, TextInputLayout textInputCardCvv,
      TextInputLayout textInputCardExpires, TextInputLayout textInputCardNumber,
      TextInputLayout textInputCardOwner, TextInputEditText textInputEditTextCardCvv,
      TextInputEditText textInputEditTextCardExpires, TextInputEditText textInputEditTextCardNumber,
      TextInputEditText textInputEditTextCardOwner, TTextView textViewAutoPaymentCheckbox,
      TTextView textViewInstallment, TTextView textViewPaycell, TTextView textViewSaveCardCheckbox) {
    // The base class stores the binding component and root view first; Java requires this call
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomPayBill = buttonBottomPayBill;
    this.cardType = cardType;
    this.checkBoxAutoPayment = checkBoxAutoPayment;
    this.checkBoxSaveCard = checkBoxSaveCard;
    this.imageViewCVV = imageViewCVV;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewScanCard = imageViewScanCard;
    this.imageViewScanCardNfc = imageViewScanCardNfc;
    this.imageViewVisa = imageViewVisa;
    this.linearLayoutCardLine = linearLayoutCardLine;
    this.linearLayoutAutoPayment = linearLayoutAutoPayment;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    this.relativeLayoutRel = relativeLayoutRel;
    this.relativeLayoutCardNo = relativeLayoutCardNo;
    this.relativeLayoutOwner = relativeLayoutOwner;
    this.textInputCardCvv = textInputCardCvv;
    this.textInputCardExpires = textInputCardExpires;
    this.textInputCardNumber = textInputCardNumber;
    this.textInputCardOwner = textInputCardOwner;
    this.textInputEditTextCardCvv = textInputEditTextCardCvv;
    this.textInputEditTextCardExpires = textInputEditTextCardExpires;
    this.textInputEditTextCardNumber = textInputEditTextCardNumber;
    this.textInputEditTextCardOwner = textInputEditTextCardOwner;
    this.textViewAutoPaymentCheckbox = textViewAutoPaymentCheckbox;
    this.textViewInstallment = textViewInstallment;
    this.textViewPaycell = textViewPaycell;
    this.textViewSaveCardCheckbox = textViewSaveCardCheckbox;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has installed
   * one.
   */
  @NonNull
  public static FragmentBillPaymentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still callable despite the deprecation; inflate and bind are thin wrappers that pass the
   * default component here.
   */
  @Deprecated
  @NonNull
  public static FragmentBillPaymentNewCardBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and is not attached; the caller must add it to the hierarchy, for example by returning it
    // from onCreateView.
    return ViewDataBinding.<FragmentBillPaymentNewCardBinding>inflateInternal(inflater, R.layout.fragment_bill_payment_new_card, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_bill_payment_new_card.
   */
  public static FragmentBillPaymentNewCardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentNewCardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks a binding by the layout id; the cast assumes that id maps to a subclass
    // of this type.
    return (FragmentBillPaymentNewCardBinding)bind(component, view, R.layout.fragment_bill_payment_new_card);
  }
}
