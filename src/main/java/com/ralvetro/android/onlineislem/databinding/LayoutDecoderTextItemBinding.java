/*
 * Binds a layout whose ConstraintLayout root holds one TTextView label with ID textViewTextLabel.
 * Both inflate overloads end in bind, which looks the label up under the root. If the label is
 * absent, bind throws NullPointerException with its resource name, so a returned binding always
 * has both the root and the label.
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

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutDecoderTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTextView textViewTextLabel;

  private LayoutDecoderTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TTextView textViewTextLabel) {
    this.rootView = rootView;
    this.textViewTextLabel = textViewTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecoderTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_decoder_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderTextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.textViewTextLabel;
      // findChildViewById searches views nested under the root and returns null when no view
      // carries this ID.
      TTextView textViewTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextLabel == null) {
        break missingId;
      }

      // Casting the root throws if the layout's top view is not a ConstraintLayout.
      return new LayoutDecoderTextItemBinding((ConstraintLayout) rootView, textViewTextLabel);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
