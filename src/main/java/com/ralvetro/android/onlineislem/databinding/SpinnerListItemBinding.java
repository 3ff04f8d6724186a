/*
 * Exposes the spinner_list_item layout, a lone TTextView root, as a ViewBinding. Inflating always
 * finishes in bind, which checks the root for null and then casts it.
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

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  private SpinnerListItemBinding(@NonNull TTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params. The explicit addView below is what attaches the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    // This check rejects a null argument even though the parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is any other view type, this cast throws ClassCastException.
    return new SpinnerListItemBinding((TTextView) rootView);
  }
}
