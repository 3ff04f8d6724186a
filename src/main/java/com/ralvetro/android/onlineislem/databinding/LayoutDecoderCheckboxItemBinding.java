/*
 * Wraps a layout whose root is itself a TCheckBox with no child views looked up. It offers inflate
 * and bind helpers that return that typed root through getRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;

public final class LayoutDecoderCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final TCheckBox rootView;

  private LayoutDecoderCheckboxItemBinding(@NonNull TCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecoderCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // the parent without adding it. Attaching happens only in the next step, when asked.
    View root = inflater.inflate(R.layout.layout_decoder_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderCheckboxItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation is not enforced at run time. The cast
    // below then throws if the root is not a TCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDecoderCheckboxItemBinding((TCheckBox) rootView);
  }
}
