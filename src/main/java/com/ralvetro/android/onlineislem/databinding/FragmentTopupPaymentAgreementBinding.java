/*
 * Binds the top-up payment agreement layout's views to typed fields so a screen can reach them
 * without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up each required descendant by id, wraps the three included layouts in their
 * own bindings, and builds the object only when every lookup has succeeded. Otherwise it throws
 * with the name of the first id it could not find. All fields are final and set once, so the
 * object reflects the tree as it was when bound and never searches it again.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class FragmentTopupPaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TEditText editTextCardGsmNo;

  @NonNull
  public final TEditText editTextNameSurname;

  @NonNull
  public final TextInputLayout inputLayoutGsmNo;

  @NonNull
  public final TextInputLayout inputLayoutNameSurname;

  /**
   * Holds a binding for the included loading layout, not a plain view, so callers reach that
   * layout's children through it.
   */
  @NonNull
  public final LayoutContentLoadingBinding layoutContentLoading;

  @NonNull
  public final LayoutTopupErrorBinding layoutTopupError;

  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final TTextView textViewContract;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentTopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonBottom, @NonNull TCheckBox checkBox,
      @NonNull ConstraintLayout container, @NonNull TEditText editTextCardGsmNo,
      @NonNull TEditText editTextNameSurname, @NonNull TextInputLayout inputLayoutGsmNo,
      @NonNull TextInputLayout inputLayoutNameSurname, @NonNull LayoutContentLoadingBinding layoutContentLoading,
      @NonNull LayoutTopupErrorBinding layoutTopupError,
      @NonNull LayoutTopupHeaderWithBackBinding layoutTopupHeader,
      @NonNull RelativeLayout relativeLayoutContent, @NonNull TTextView textViewContract) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.checkBox = checkBox;
    this.container = container;
    this.editTextCardGsmNo = editTextCardGsmNo;
    this.editTextNameSurname = editTextNameSurname;
    this.inputLayoutGsmNo = inputLayoutGsmNo;
    this.inputLayoutNameSurname = inputLayoutNameSurname;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutTopupError = layoutTopupError;
    this.layoutTopupHeader = layoutTopupHeader;
    this.relativeLayoutContent = relativeLayoutContent;
    this.textViewContract = textViewContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view gets no layout parameters from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards lets the inflater still use
    // parent to build layout parameters, while the returned view is always the layout root rather
    // than the parent. When attachToParent is true, parent is dereferenced, so it must be
    // supplied.
    View root = inflater.inflate(R.layout.fragment_topup_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupPaymentAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves the missing view's id in id. For
    // example, if buttonBottom is found but checkBox is not, id holds R.id.checkBox when control
    // reaches the throw below.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root itself serves as container, with no lookup. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editTextCardGsmNo;
      TEditText editTextCardGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardGsmNo == null) {
        break missingId;
      }

      id = R.id.editTextNameSurname;
      TEditText editTextNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameSurname == null) {
        break missingId;
      }

      id = R.id.inputLayoutGsmNo;
      TextInputLayout inputLayoutGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGsmNo == null) {
        break missingId;
      }

      id = R.id.inputLayoutNameSurname;
      TextInputLayout inputLayoutNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNameSurname == null) {
        break missingId;
      }

      id = R.id.layoutContentLoading;
      View layoutContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLoading == null) {
        break missingId;
      }
      // Only a view that was found is passed on; the nested bind checks the included layout's own
      // children and can throw by itself.
      LayoutContentLoadingBinding binding_layoutContentLoading = LayoutContentLoadingBinding.bind(layoutContentLoading);

      id = R.id.layoutTopupError;
      View layoutTopupError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupError == null) {
        break missingId;
      }
      LayoutTopupErrorBinding binding_layoutTopupError = LayoutTopupErrorBinding.bind(layoutTopupError);

      // The id is spelled with underscores while the field is not; only the id has to match the
      // layout.
      id = R.id.layout_topup_header;
      View layoutTopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      LayoutTopupHeaderWithBackBinding binding_layoutTopupHeader = LayoutTopupHeaderWithBackBinding.bind(layoutTopupHeader);

      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.textViewContract;
      TTextView textViewContract = ViewBindings.findChildViewById(rootView, id);
      if (textViewContract == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once for the container field, so both
      // refer to the same view.
      return new FragmentTopupPaymentAgreementBinding(container, buttonBottom, checkBox,
          container, editTextCardGsmNo, editTextNameSurname, inputLayoutGsmNo,
          inputLayoutNameSurname, binding_layoutContentLoading, binding_layoutTopupError,
          binding_layoutTopupHeader, relativeLayoutContent, textViewContract);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
