/*
 * Binds a layout whose ConstraintLayout root holds a RadioGroup and a TTextView title. bind looks
 * up the group first and the title second, and stops at the first one missing. It then throws
 * NullPointerException carrying that view's resource name. Both inflate overloads end in bind, so
 * every binding they return has the root, group and title set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutDecoderRadiogroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroupGeneric;

  @NonNull
  public final TTextView radioGroupTitleGeneric;

  private LayoutDecoderRadiogroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroupGeneric, @NonNull TTextView radioGroupTitleGeneric) {
    this.rootView = rootView;
    this.radioGroupGeneric = radioGroupGeneric;
    this.radioGroupTitleGeneric = radioGroupTitleGeneric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecoderRadiogroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderRadiogroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the new root; attaching, when asked, happens just
    // after.
    View root = inflater.inflate(R.layout.layout_decoder_radiogroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderRadiogroupItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.radioGroupGeneric;
      // The lookup covers views nested under the root, not only its direct children.
      RadioGroup radioGroupGeneric = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGeneric == null) {
        break missingId;
      }

      id = R.id.radioGroupTitleGeneric;
      // Example: with the group present and the title absent, id has just been set to
      // R.id.radioGroupTitleGeneric, so the error reports the title's name.
      TTextView radioGroupTitleGeneric = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTitleGeneric == null) {
        break missingId;
      }

      // Casting the root throws if the layout's top view is not a ConstraintLayout.
      return new LayoutDecoderRadiogroupItemBinding((ConstraintLayout) rootView, radioGroupGeneric,
          radioGroupTitleGeneric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
