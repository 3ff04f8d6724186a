/*
 * Wraps the spinner_item layout, whose root must be a TTextView, as a ViewBinding. Both inflate
 * forms end in bind, which only checks for null and casts the root.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  private SpinnerItemBinding(@NonNull TTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so passing true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later on first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TTextView fails with ClassCastException.
    return new SpinnerItemBinding((TTextView) rootView);
  }
}
