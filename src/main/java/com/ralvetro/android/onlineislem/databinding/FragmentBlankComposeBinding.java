/*
 * Wraps the fragment_blank_compose layout, whose root is itself a ComposeView, so the root and the
 * composeView field are the same object. The inflate overloads inflate the layout, attach it to
 * the parent only if asked, and pass the root to bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class FragmentBlankComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentBlankComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the parent is added to by hand and
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_blank_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankComposeBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a layout whose root is not a ComposeView would fail here with a
    // ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentBlankComposeBinding((ComposeView) rootView, composeView);
  }
}
