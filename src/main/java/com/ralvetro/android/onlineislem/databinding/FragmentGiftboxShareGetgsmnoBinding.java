/*
 * Inflates or attaches the gift-box share phone-number layout and holds typed references to its
 * ConstraintLayout root and five required child views. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the holder only when every lookup
 * succeeds. If a lookup returns null, the id of the first missing view is turned into its resource
 * name and thrown as a NullPointerException, so callers never get a partly filled binding. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class FragmentGiftboxShareGetgsmnoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TEditText editTextGsmNo;

  @NonNull
  public final AppCompatImageView imageViewPickContact;

  @NonNull
  public final TextInputLayout inputLayoutGsmNo;

  @NonNull
  public final RelativeLayout relativeLayoutGsm;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private FragmentGiftboxShareGetgsmnoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonBottom, @NonNull TEditText editTextGsmNo,
      @NonNull AppCompatImageView imageViewPickContact, @NonNull TextInputLayout inputLayoutGsmNo,
      @NonNull RelativeLayout relativeLayoutGsm) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.editTextGsmNo = editTextGsmNo;
    this.imageViewPickContact = imageViewPickContact;
    this.inputLayoutGsmNo = inputLayoutGsmNo;
    this.relativeLayoutGsm = relativeLayoutGsm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftboxShareGetgsmnoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftboxShareGetgsmnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so root
    // stays the inflated layout and bind gets it rather than the parent.
    View root = inflater.inflate(R.layout.fragment_giftbox_share_getgsmno, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftboxShareGetgsmnoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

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

      id = R.id.relativeLayoutGsm;
      RelativeLayout relativeLayoutGsm = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGsm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentGiftboxShareGetgsmnoBinding((ConstraintLayout) rootView, buttonBottom,
          editTextGsmNo, imageViewPickContact, inputLayoutGsmNo, relativeLayoutGsm);
    }
    // Converts the failing numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
