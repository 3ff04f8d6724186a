/*
 * Wraps the quota text layout, whose root is a single TTextView, so getRoot returns that view
 * typed and no child lookup is needed.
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

public final class TextviewQuotaBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  private TextviewQuotaBinding(@NonNull TTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.textview_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewQuotaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TTextView.
    return new TextviewQuotaBinding((TTextView) rootView);
  }
}
