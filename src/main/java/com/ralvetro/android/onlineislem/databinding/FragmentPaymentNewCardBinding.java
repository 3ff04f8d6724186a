/*
 * Declares the typed fields for the fragment_payment_new_card data binding layout: paired sets of
 * card inputs, one set suffixed MP, plus agreement boxes, card brand images, a bottom button and
 * three included layouts held as nested bindings. The class is abstract and does nothing beyond
 * storing view references. Instances come from the static inflate and bind methods, which hand the
 * layout id to the data binding library and let it build the concrete binding. The single-argument
 * inflate and bind use the default binding component, and the deprecated overloads take one
 * explicitly.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TAgreementInfoBox;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Every field is final and set once in the protected constructor, so the view references stay
 * fixed for the life of the binding.
 */
public abstract class FragmentPaymentNewCardBinding extends ViewDataBinding {
  @NonNull
  public final TAgreementInfoBox agreementInfoBox;

  @NonNull
  public final TAgreementInfoBox agreementInfoBoxAutoPayment;

  /**
   * Typed as a plain CheckBox, unlike the two other agreement fields, which are TAgreementInfoBox.
   */
  @NonNull
  public final CheckBox agreementInfoBoxForceMasterPass;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ConstraintLayout constraintLayoutMP;

  @NonNull
  public final ConstraintLayout constraintLayoutPaycell;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ImageView imageViewCVV;

  @NonNull
  public final ImageView imageViewCVVMP;

  @NonNull
  public final ImageView imageViewMasterCard;

  @NonNull
  public final ImageView imageViewMasterCardMP;

  /**
   * The only AppCompatImageView among the image fields; the rest are ImageView.
   */
  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final ImageView imageViewScanCard;

  @NonNull
  public final ImageView imageViewTroy;

  @NonNull
  public final ImageView imageViewTroyMp;

  @NonNull
  public final ImageView imageViewVisa;

  @NonNull
  public final ImageView imageViewVisaMP;

  /**
   * Included layouts are exposed as nested binding objects, not as views; their children are
   * reached through this field and the two below.
   */
  @NonNull
  public final LayoutContentLoadingBinding layoutContentLoading;

  @NonNull
  public final LayoutTopupErrorBinding layoutTopupError;

  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final LinearLayout linearLayoutPaycellIcons;

  @NonNull
  public final LinearLayout linearLayoutPaycellIconsMP;

  @NonNull
  public final LinearLayout linearlayoutButton;

  @NonNull
  public final NestedScrollView nestedScrollViewPayment;

  /**
   * TextInputLayout fields come in pairs with and without the MP suffix, one pair per card
   * attribute: number, name, expiry and CVV.
   */
  @NonNull
  public final TextInputLayout textInputCardCvv;

  @NonNull
  public final TextInputLayout textInputCardCvvMP;

  @NonNull
  public final TextInputLayout textInputCardExpires;

  @NonNull
  public final TextInputLayout textInputCardExpiresMP;

  @NonNull
  public final TextInputLayout textInputCardName;

  @NonNull
  public final TextInputLayout textInputCardNameMP;

  @NonNull
  public final TextInputLayout textInputCardNumber;

  @NonNull
  public final TextInputLayout textInputCardNumberMP;

  @NonNull
  public final TextInputEditText textInputEditTextCardCvv;

  /**
   * In the MP set, the CVV and number inputs use a different edit-text class from the imported
   * third-party attributes package, while name and expiry stay TextInputEditText. Code that reads
   * text from both sets must handle both types.
   */
  @NonNull
  public final MasterPassEditText textInputEditTextCardCvvMP;

  @NonNull
  public final TextInputEditText textInputEditTextCardExpires;

  @NonNull
  public final TextInputEditText textInputEditTextCardExpiresMP;

  @NonNull
  public final TextInputEditText textInputEditTextCardName;

  @NonNull
  public final TextInputEditText textInputEditTextCardNameMP;

  @NonNull
  public final TextInputEditText textInputEditTextCardNumber;

  @NonNull
  public final MasterPassEditText textInputEditTextCardNumberMP;

  @NonNull
  public final TTextView textViewMasterPass;

  @NonNull
  public final TTextView textViewPaycell;

  /**
   * Protected, so only a subclass can construct an instance. _bindingComponent, _root and
   * _localFieldCount pass unchanged to ViewDataBinding, and the remaining arguments are stored as
   * given.
   */
  protected FragmentPaymentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TAgreementInfoBox agreementInfoBox, TAgreementInfoBox agreementInfoBoxAutoPayment,
      CheckBox agreementInfoBoxForceMasterPass, TButton buttonBottom, ImageView cardType,
      ConstraintLayout constraintLayoutMP, ConstraintLayout constraintLayoutPaycell,
      ConstraintLayout constraintLayoutRoot, ImageView imageViewCVV, ImageView imageViewCVVMP,
      ImageView imageViewMasterCard, ImageView imageViewMasterCardMP,
      AppCompatImageView imageViewPaycell, ImageView imageViewScanCard, ImageView imageViewTroy,
      ImageView imageViewTroyMp, ImageView imageViewVisa, ImageView imageViewVisaMP,
      LayoutContentLoadingBinding layoutContentLoading, LayoutTopupErrorBinding layoutTopupError,
      LayoutTopupHeaderWithBackBinding layoutTopupHeader, LinearLayout linearLayoutPaycellIcons,
      LinearLayout linearLayoutPaycellIconsMP, LinearLayout linearlayoutButton,
      NestedScrollView nestedScrollViewPayment, TextInputLayout textInputCardCvv,
      TextInputLayout textInputCardCvvMP, TextInputLayout textInputCardExpires,
      TextInputLayout textInputCardExpiresMP, TextInputLayout textInputCardName,
      TextInputLayout textInputCardNameMP, TextInputLayout textInputCardNumber,
      TextInputLayout textInputCardNumberMP, TextInputEditText textInputEditTextCardCvv,
      MasterPassEditText textInputEditTextCardCvvMP, TextInputEditText textInputEditTextCardExpires,
      TextInputEditText textInputEditTextCardExpiresMP, TextInputEditText textInputEditTextCardName,
      TextInputEditText textInputEditTextCardNameMP, TextInputEditText textInputEditTextCardNumber,
      MasterPassEditText textInputEditTextCardNumberMP, TTextView textViewMasterPass,
      TTextView textViewPaycell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementInfoBox = agreementInfoBox;
    this.agreementInfoBoxAutoPayment = agreementInfoBoxAutoPayment;
    this.agreementInfoBoxForceMasterPass = agreementInfoBoxForceMasterPass;
    this.buttonBottom = buttonBottom;
    this.cardType = cardType;
    this.constraintLayoutMP = constraintLayoutMP;
    this.constraintLayoutPaycell = constraintLayoutPaycell;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.imageViewCVV = imageViewCVV;
    this.imageViewCVVMP = imageViewCVVMP;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewMasterCardMP = imageViewMasterCardMP;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewScanCard = imageViewScanCard;
    this.imageViewTroy = imageViewTroy;
    this.imageViewTroyMp = imageViewTroyMp;
    this.imageViewVisa = imageViewVisa;
    this.imageViewVisaMP = imageViewVisaMP;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutTopupError = layoutTopupError;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    this.linearLayoutPaycellIconsMP = linearLayoutPaycellIconsMP;
    this.linearlayoutButton = linearlayoutButton;
    this.nestedScrollViewPayment = nestedScrollViewPayment;
    this.textInputCardCvv = textInputCardCvv;
    this.textInputCardCvvMP = textInputCardCvvMP;
    this.textInputCardExpires = textInputCardExpires;
    this.textInputCardExpiresMP = textInputCardExpiresMP;
    this.textInputCardName = textInputCardName;
    this.textInputCardNameMP = textInputCardNameMP;
    this.textInputCardNumber = textInputCardNumber;
    this.textInputCardNumberMP = textInputCardNumberMP;
    this.textInputEditTextCardCvv = textInputEditTextCardCvv;
    this.textInputEditTextCardCvvMP = textInputEditTextCardCvvMP;
    this.textInputEditTextCardExpires = textInputEditTextCardExpires;
    this.textInputEditTextCardExpiresMP = textInputEditTextCardExpiresMP;
    this.textInputEditTextCardName = textInputEditTextCardName;
    this.textInputEditTextCardNameMP = textInputEditTextCardNameMP;
    this.textInputEditTextCardNumber = textInputEditTextCardNumber;
    this.textInputEditTextCardNumberMP = textInputEditTextCardNumberMP;
    this.textViewMasterPass = textViewMasterPass;
    this.textViewPaycell = textViewPaycell;
  }

  @NonNull
  public static FragmentPaymentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which may be null; the overload's
    // component parameter is @Nullable to allow that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent-derived
    // layout params and the caller must add it to a container. No overload here accepts a parent.
    return ViewDataBinding.<FragmentPaymentNewCardBinding>inflateInternal(inflater, R.layout.fragment_payment_new_card, null, false, component);
  }

  public static FragmentPaymentNewCardBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_payment_new_card layout, because the layout id
    // used for binding is fixed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind so the library can choose the binding
    // class for it. The result is cast to this abstract type, so whatever class the library
    // returns must extend FragmentPaymentNewCardBinding.
    return (FragmentPaymentNewCardBinding)bind(component, view, R.layout.fragment_payment_new_card);
  }
}
