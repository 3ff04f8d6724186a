/*
 * Gives a payment screen typed access to the views of its credit card form layout, including the
 * inputs, images, checkboxes, contract area and the included header, error and loading layouts.
 * inflate builds the tree and hands its root to bind. bind searches for each required descendant
 * by id in a fixed order and builds the object only after every search succeeds. The first failed
 * search ends the process, and that id is reported by resource name in a NullPointerException. All
 * fields are final and assigned once, so the object keeps the views found at bind time and never
 * looks again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class FragmentTopupPaymentCreditcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final AppCompatImageView buttonScan;

  @NonNull
  public final AppCompatImageView buttonScanNfc;

  /**
   * Declared as AppCompatImageView, so the view with this id in the layout must be of that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatImageView cardType;

  @NonNull
  public final TCheckBox checkBoxConfirm;

  @NonNull
  public final TCheckBox checkBoxStoreCard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TEditText editTextCardNumber;

  @NonNull
  public final TEditText editTextExpires;

  @NonNull
  public final TEditText editTextName;

  /**
   * A plain ImageView, unlike the AppCompat image views around it; each lookup is cast to whatever
   * type its field declares.
   */
  @NonNull
  public final ImageView imageViewMasterCard;

  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final ImageView imageViewVisa;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutExpires;

  @NonNull
  public final TextInputLayout inputLayoutName;

  /**
   * A binding object for the included loading layout rather than its root view; the loading
   * layout's inner views are reached through it.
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
  public final LinearLayout linearLayoutSaveCard;

  /**
   * The view that scrolls the contract area, kept separately from textViewContract, which bind
   * looks up on its own.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewContract;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutOwner;

  @NonNull
  public final TTextView tTextViewPaycell;

  @NonNull
  public final TTextView textViewContract;

  @NonNull
  public final TTextView textViewStoreCardCheckBox;

  /**
   * Takes 28 views in field order, beginning with the root. It is private and called only from
   * bind, after each looked-up view has been checked for null.
   */
  private FragmentTopupPaymentCreditcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonBottom, @NonNull AppCompatImageView buttonScan,
      @NonNull AppCompatImageView buttonScanNfc, @NonNull AppCompatImageView cardType,
      @NonNull TCheckBox checkBoxConfirm, @NonNull TCheckBox checkBoxStoreCard,
      @NonNull ConstraintLayout container, @NonNull TEditText editTextCardNumber,
      @NonNull TEditText editTextExpires, @NonNull TEditText editTextName,
      @NonNull ImageView imageViewMasterCard, @NonNull AppCompatImageView imageViewPaycell,
      @NonNull ImageView imageViewVisa, @NonNull TextInputLayout inputLayoutCardNumber,
      @NonNull TextInputLayout inputLayoutExpires, @NonNull TextInputLayout inputLayoutName,
      @NonNull LayoutContentLoadingBinding layoutContentLoading,
      @NonNull LayoutTopupErrorBinding layoutTopupError,
      @NonNull LayoutTopupHeaderWithBackBinding layoutTopupHeader,
      @NonNull LinearLayout linearLayoutPaycellIcons, @NonNull LinearLayout linearLayoutSaveCard,
      @NonNull NestedScrollView nestedScrollViewContract,
      @NonNull RelativeLayout relativeLayoutContent, @NonNull RelativeLayout relativeLayoutOwner,
      @NonNull TTextView tTextViewPaycell, @NonNull TTextView textViewContract,
      @NonNull TTextView textViewStoreCardCheckBox) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.buttonScan = buttonScan;
    this.buttonScanNfc = buttonScanNfc;
    this.cardType = cardType;
    this.checkBoxConfirm = checkBoxConfirm;
    this.checkBoxStoreCard = checkBoxStoreCard;
    this.container = container;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpires = editTextExpires;
    this.editTextName = editTextName;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewVisa = imageViewVisa;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutExpires = inputLayoutExpires;
    this.inputLayoutName = inputLayoutName;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutTopupError = layoutTopupError;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    this.linearLayoutSaveCard = linearLayoutSaveCard;
    this.nestedScrollViewContract = nestedScrollViewContract;
    this.relativeLayoutContent = relativeLayoutContent;
    this.relativeLayoutOwner = relativeLayoutOwner;
    this.tTextViewPaycell = tTextViewPaycell;
    this.textViewContract = textViewContract;
    this.textViewStoreCardCheckBox = textViewStoreCardCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast to ConstraintLayout in bind, which is the same object as
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentTopupPaymentCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupPaymentCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the return value stays the layout root even
    // when it is added to parent. With attachToParent true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_topup_payment_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupPaymentCreditcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every search, so breaking out leaves the id that failed. If every view
    // up to cardType is found but checkBoxConfirm is missing, id equals R.id.checkBoxConfirm when
    // the block is left.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here rather than breaking out of the block.
      AppCompatImageView buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonScanNfc;
      AppCompatImageView buttonScanNfc = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanNfc == null) {
        break missingId;
      }

      id = R.id.cardType;
      AppCompatImageView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.checkBoxConfirm;
      TCheckBox checkBoxConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxStoreCard;
      TCheckBox checkBoxStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxStoreCard == null) {
        break missingId;
      }

      // The root is used as container without a search; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editTextCardNumber;
      TEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editTextExpires;
      TEditText editTextExpires = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpires == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.imageViewMasterCard;
      ImageView imageViewMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMasterCard == null) {
        break missingId;
      }

      id = R.id.imageViewPaycell;
      AppCompatImageView imageViewPaycell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaycell == null) {
        break missingId;
      }

      id = R.id.imageViewVisa;
      ImageView imageViewVisa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisa == null) {
        break missingId;
      }

      id = R.id.inputLayoutCardNumber;
      TextInputLayout inputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutExpires;
      TextInputLayout inputLayoutExpires = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExpires == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      // These included layouts are found by underscore ids, which differ from the field names; the
      // agreement binding above uses layoutContentLoading and layoutTopupError for its own layout.
      id = R.id.layout_content_loading;
      View layoutContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLoading == null) {
        break missingId;
      }
      // The nested bind runs only on a found view and checks the included layout's children
      // itself; a failure there surfaces from that call, not from this block.
      LayoutContentLoadingBinding binding_layoutContentLoading = LayoutContentLoadingBinding.bind(layoutContentLoading);

      id = R.id.layout_topup_error;
      View layoutTopupError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupError == null) {
        break missingId;
      }
      LayoutTopupErrorBinding binding_layoutTopupError = LayoutTopupErrorBinding.bind(layoutTopupError);

      id = R.id.layout_topup_header;
      View layoutTopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      LayoutTopupHeaderWithBackBinding binding_layoutTopupHeader = LayoutTopupHeaderWithBackBinding.bind(layoutTopupHeader);

      // The views from here on are looked up after the included layouts, so a missing header is
      // reported before any of them.
      id = R.id.linearLayoutPaycellIcons;
      LinearLayout linearLayoutPaycellIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaycellIcons == null) {
        break missingId;
      }

      id = R.id.linearLayoutSaveCard;
      LinearLayout linearLayoutSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSaveCard == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewContract;
      NestedScrollView nestedScrollViewContract = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewContract == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOwner;
      RelativeLayout relativeLayoutOwner = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOwner == null) {
        break missingId;
      }

      // The field keeps its lowercase t prefix exactly as the id spells it, because the id has to
      // match the layout.
      id = R.id.tTextViewPaycell;
      TTextView tTextViewPaycell = ViewBindings.findChildViewById(rootView, id);
      if (tTextViewPaycell == null) {
        break missingId;
      }

      id = R.id.textViewContract;
      TTextView textViewContract = ViewBindings.findChildViewById(rootView, id);
      if (textViewContract == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found and non-null.
      id = R.id.textViewStoreCardCheckBox;
      TTextView textViewStoreCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreCardCheckBox == null) {
        break missingId;
      }

      // container appears twice, as the root argument and as the container field, so both fields
      // hold the same ConstraintLayout.
      return new FragmentTopupPaymentCreditcardBinding(container, buttonBottom, buttonScan,
          buttonScanNfc, cardType, checkBoxConfirm, checkBoxStoreCard, container, editTextCardNumber,
          editTextExpires, editTextName, imageViewMasterCard, imageViewPaycell, imageViewVisa,
          inputLayoutCardNumber, inputLayoutExpires, inputLayoutName, binding_layoutContentLoading,
          binding_layoutTopupError, binding_layoutTopupHeader, linearLayoutPaycellIcons,
          linearLayoutSaveCard, nestedScrollViewContract, relativeLayoutContent,
          relativeLayoutOwner, tTextViewPaycell, textViewContract, textViewStoreCardCheckBox);
    }
    // Runs only after a break. The numeric id becomes a readable name such as package:id/cardType.
    // For an id the resources do not know, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
