/*
 * Gives typed access to the views of R.layout.fragment_creditcard_add, whose root is a
 * NestedScrollView. inflate builds the tree and hands it to bind, which looks up seventeen child
 * views by id plus one included layout, in a fixed order, and stops at the first id it cannot
 * find. The included layout is wrapped in its own LayoutCardTypesAllBinding, so this object holds
 * a nested binding rather than a view for it. Since the constructor is private and bind throws on
 * any miss, a returned instance has every field set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class FragmentCreditcardAddBinding implements ViewBinding {
  /**
   * Kept private; callers reach the scroll container through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TButton buttonSaveCard;

  @NonNull
  public final AppCompatImageView buttonScan;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final TCheckBox checkBoxAddCard;

  @NonNull
  public final ImageView imageViewCVV;

  /**
   * A nested binding, not a view; its root and children are reached through its own getRoot and
   * fields.
   */
  @NonNull
  public final LayoutCardTypesAllBinding layoutCardTypesAll;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final RelativeLayout relativeLayoutOwner;

  /**
   * The four TextInputLayout fields and the four TextInputEditText fields are looked up
   * independently by id; bind does not check how they are nested.
   */
  @NonNull
  public final TextInputLayout textInputCardCvv;

  @NonNull
  public final TextInputLayout textInputCardExpires;

  @NonNull
  public final TextInputLayout textInputCardNumber;

  @NonNull
  public final TextInputLayout textInputCardOwner;

  @NonNull
  public final TextInputEditText textInputEditTextCardCvv;

  @NonNull
  public final TextInputEditText textInputEditTextCardExpires;

  @NonNull
  public final TextInputEditText textInputEditTextCardNumber;

  @NonNull
  public final TextInputEditText textInputEditTextCardOwner;

  @NonNull
  public final TTextView textViewPaymentSystemDescription;

  @NonNull
  public final TTextView textViewSaveCardCheckbox;

  /**
   * Private so that bind is the only way in, which keeps the not-null contract on each field.
   */
  private FragmentCreditcardAddBinding(@NonNull NestedScrollView rootView,
      @NonNull TButton buttonSaveCard, @NonNull AppCompatImageView buttonScan,
      @NonNull ImageView cardType, @NonNull TCheckBox checkBoxAddCard,
      @NonNull ImageView imageViewCVV, @NonNull LayoutCardTypesAllBinding layoutCardTypesAll,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull RelativeLayout relativeLayoutOwner,
      @NonNull TextInputLayout textInputCardCvv, @NonNull TextInputLayout textInputCardExpires,
      @NonNull TextInputLayout textInputCardNumber, @NonNull TextInputLayout textInputCardOwner,
      @NonNull TextInputEditText textInputEditTextCardCvv,
      @NonNull TextInputEditText textInputEditTextCardExpires,
      @NonNull TextInputEditText textInputEditTextCardNumber,
      @NonNull TextInputEditText textInputEditTextCardOwner,
      @NonNull TTextView textViewPaymentSystemDescription,
      @NonNull TTextView textViewSaveCardCheckbox) {
    this.rootView = rootView;
    this.buttonSaveCard = buttonSaveCard;
    this.buttonScan = buttonScan;
    this.cardType = cardType;
    this.checkBoxAddCard = checkBoxAddCard;
    this.imageViewCVV = imageViewCVV;
    this.layoutCardTypesAll = layoutCardTypesAll;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.relativeLayoutOwner = relativeLayoutOwner;
    this.textInputCardCvv = textInputCardCvv;
    this.textInputCardExpires = textInputCardExpires;
    this.textInputCardNumber = textInputCardNumber;
    this.textInputCardOwner = textInputCardOwner;
    this.textInputEditTextCardCvv = textInputEditTextCardCvv;
    this.textInputEditTextCardExpires = textInputEditTextCardExpires;
    this.textInputEditTextCardNumber = textInputEditTextCardNumber;
    this.textInputEditTextCardOwner = textInputEditTextCardOwner;
    this.textViewPaymentSystemDescription = textViewPaymentSystemDescription;
    this.textViewSaveCardCheckbox = textViewSaveCardCheckbox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching happens below; attachToParent true with
    // a null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_creditcard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditcardAddBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id holding
    // the resource to report; only the path where all eighteen lookups succeed returns.
    missingId: {
      id = R.id.buttonSaveCard;
      // findChildViewById searches the children of rootView, so the root itself never matches an
      // id.
      TButton buttonSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCard == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      AppCompatImageView buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.cardType;
      ImageView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.checkBoxAddCard;
      TCheckBox checkBoxAddCard = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAddCard == null) {
        break missingId;
      }

      id = R.id.imageViewCVV;
      ImageView imageViewCVV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCVV == null) {
        break missingId;
      }

      id = R.id.layoutCardTypesAll;
      // Found as a plain View first, so a missing include reports R.id.layoutCardTypesAll like any
      // other id.
      View layoutCardTypesAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTypesAll == null) {
        break missingId;
      }
      // Views inside the included layout are resolved by LayoutCardTypesAllBinding.bind, so their
      // failures do not pass through this block's id reporting.
      LayoutCardTypesAllBinding binding_layoutCardTypesAll = LayoutCardTypesAllBinding.bind(layoutCardTypesAll);

      // The remaining lookups run only after the nested bind returns, so a missing
      // linearLayoutCheckbox is found only once the included layout has bound.
      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOwner;
      RelativeLayout relativeLayoutOwner = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOwner == null) {
        break missingId;
      }

      id = R.id.textInputCardCvv;
      TextInputLayout textInputCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (textInputCardCvv == null) {
        break missingId;
      }

      id = R.id.textInputCardExpires;
      TextInputLayout textInputCardExpires = ViewBindings.findChildViewById(rootView, id);
      if (textInputCardExpires == null) {
        break missingId;
      }

      id = R.id.textInputCardNumber;
      TextInputLayout textInputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputCardOwner;
      TextInputLayout textInputCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (textInputCardOwner == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCardCvv;
      TextInputEditText textInputEditTextCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCardCvv == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCardExpires;
      TextInputEditText textInputEditTextCardExpires = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCardExpires == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCardNumber;
      TextInputEditText textInputEditTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCardOwner;
      TextInputEditText textInputEditTextCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCardOwner == null) {
        break missingId;
      }

      id = R.id.textViewPaymentSystemDescription;
      TTextView textViewPaymentSystemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSystemDescription == null) {
        break missingId;
      }

      id = R.id.textViewSaveCardCheckbox;
      TTextView textViewSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveCardCheckbox == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a NestedScrollView; the argument order must
      // follow the constructor, where many neighbouring parameters share a type.
      return new FragmentCreditcardAddBinding((NestedScrollView) rootView, buttonSaveCard,
          buttonScan, cardType, checkBoxAddCard, imageViewCVV, binding_layoutCardTypesAll,
          linearLayoutCheckbox, relativeLayoutOwner, textInputCardCvv, textInputCardExpires,
          textInputCardNumber, textInputCardOwner, textInputEditTextCardCvv,
          textInputEditTextCardExpires, textInputEditTextCardNumber, textInputEditTextCardOwner,
          textViewPaymentSystemDescription, textViewSaveCardCheckbox);
    }
    // For example, if textInputEditTextCardCvv is absent, the lookups before it succeed, id holds
    // R.id.textInputEditTextCardCvv, and getResourceName turns it into the package:type/name
    // string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for any missing view, not a check on a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
