/*
 * Binds a layout whose ConstraintLayout root holds a TextInputEditText and a TextInputLayout under
 * Generic IDs. bind checks the edit text first and the layout second. At the first view it cannot
 * find, it throws NullPointerException with that view's resource name. Every inflate path ends in
 * bind, so a binding is only returned once both children have been found under the root.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;

public final class LayoutDecoderTextInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextGeneric;

  @NonNull
  public final TextInputLayout textInputLayoutGeneric;

  private LayoutDecoderTextInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textInputEditTextGeneric,
      @NonNull TextInputLayout textInputLayoutGeneric) {
    this.rootView = rootView;
    this.textInputEditTextGeneric = textInputEditTextGeneric;
    this.textInputLayoutGeneric = textInputLayoutGeneric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecoderTextInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderTextInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the inflated root, which bind needs;
    // attaching, when requested, follows right after.
    View root = inflater.inflate(R.layout.layout_decoder_text_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderTextInputItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.textInputEditTextGeneric;
      // The search reaches into nested views, so the edit text can sit inside the TextInputLayout
      // and still be found.
      TextInputEditText textInputEditTextGeneric = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGeneric == null) {
        break missingId;
      }

      id = R.id.textInputLayoutGeneric;
      // Example: if the edit text is found but this lookup returns null, id holds
      // R.id.textInputLayoutGeneric, and the thrown message names the layout.
      TextInputLayout textInputLayoutGeneric = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGeneric == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root view is not a
      // ConstraintLayout.
      return new LayoutDecoderTextInputItemBinding((ConstraintLayout) rootView,
          textInputEditTextGeneric, textInputLayoutGeneric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
