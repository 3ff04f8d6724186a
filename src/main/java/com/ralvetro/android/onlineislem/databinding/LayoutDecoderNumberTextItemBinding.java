/*
 * Binds a layout whose ConstraintLayout root holds a TextInputEditText and a TextInputLayout, both
 * using Generic IDs. Inflation routes through bind, which looks up the edit text first and the
 * layout second. It stops at the first view that is missing and throws with that view's resource
 * name. A returned binding therefore has all three references set.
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

public final class LayoutDecoderNumberTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextGeneric;

  @NonNull
  public final TextInputLayout textInputLayoutGeneric;

  private LayoutDecoderNumberTextItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDecoderNumberTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned on its own, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderNumberTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_decoder_number_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderNumberTextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.textInputEditTextGeneric;
      // The lookup searches under the root's children, so the edit text is found even when it is
      // nested inside the TextInputLayout.
      TextInputEditText textInputEditTextGeneric = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGeneric == null) {
        break missingId;
      }

      // Example: if the edit text is found but the TextInputLayout is not, id now holds
      // R.id.textInputLayoutGeneric, so the error names the layout rather than the edit text.
      id = R.id.textInputLayoutGeneric;
      TextInputLayout textInputLayoutGeneric = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGeneric == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutDecoderNumberTextItemBinding((ConstraintLayout) rootView,
          textInputEditTextGeneric, textInputLayoutGeneric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
