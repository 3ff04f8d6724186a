/*
 * View binding for fragment_topup_payment_getgsmno. inflate passes the layout to bind, which looks
 * up a bottom button, a GSM number text field and its input layout, a contact-pick icon, the GSM
 * row layout and the included header. bind stops at the first missing view and throws an exception
 * that names its id. The root ConstraintLayout is exposed twice, through getRoot and as
 * constraintLayoutRoot, because that id belongs to the root itself.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TEditText;

public final class FragmentTopupPaymentGetgsmnoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  /**
   * The same object as rootView. bind assigns the cast root here rather than searching for the id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final TEditText editTextGsmNo;

  @NonNull
  public final AppCompatImageView imageViewPickContact;

  @NonNull
  public final TextInputLayout inputLayoutGsmNo;

  @NonNull
  public final ConstraintLayout layoutGsm;

  /**
   * Binding of the included header. Its root view is found by the id layout_topup_header and
   * wrapped in this binding.
   */
  @NonNull
  public final LayoutTopupHeaderBinding layoutTopupHeader;

  private FragmentTopupPaymentGetgsmnoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonBottom, @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull TEditText editTextGsmNo, @NonNull AppCompatImageView imageViewPickContact,
      @NonNull TextInputLayout inputLayoutGsmNo, @NonNull ConstraintLayout layoutGsm,
      @NonNull LayoutTopupHeaderBinding layoutTopupHeader) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.editTextGsmNo = editTextGsmNo;
    this.imageViewPickContact = imageViewPickContact;
    this.inputLayoutGsmNo = inputLayoutGsmNo;
    this.layoutGsm = layoutGsm;
    this.layoutTopupHeader = layoutTopupHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupPaymentGetgsmnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupPaymentGetgsmnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is what bind receives.
    View root = inflater.inflate(R.layout.fragment_topup_payment_getgsmno, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupPaymentGetgsmnoBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view that was not found, and the message after the block
    // uses it.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view that carries this id
      // is taken from the root by a cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.editTextGsmNo;
      TEditText editTextGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextGsmNo == null) {
        break missingId;
      }

      id = R.id.imageViewPickContact;
      AppCompatImageView imageViewPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPickContact == null) {
        break missingId;
      }

      id = R.id.inputLayoutGsmNo;
      TextInputLayout inputLayoutGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGsmNo == null) {
        break missingId;
      }

      id = R.id.layoutGsm;
      ConstraintLayout layoutGsm = ViewBindings.findChildViewById(rootView, id);
      if (layoutGsm == null) {
        break missingId;
      }

      // The constant follows the include's XML id, layout_topup_header, so renaming that id
      // changes this line.
      id = R.id.layout_topup_header;
      View layoutTopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      LayoutTopupHeaderBinding binding_layoutTopupHeader = LayoutTopupHeaderBinding.bind(layoutTopupHeader);

      return new FragmentTopupPaymentGetgsmnoBinding((ConstraintLayout) rootView, buttonBottom,
          constraintLayoutRoot, editTextGsmNo, imageViewPickContact, inputLayoutGsmNo, layoutGsm,
          binding_layoutTopupHeader);
    }
    // This point is reached only through a break. For example, a missing R.id.layoutGsm produces
    // "Missing required view with ID: com.ralvetro.android.onlineislem:id/layoutGsm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
