/*
 * Wraps an inflated activity_dynamic_page layout whose root is a FrameLayout and exposes that same
 * FrameLayout under two names, getRoot and frameLayoutContainer. inflate creates the tree and
 * passes it to bind, which checks for null and needs no child lookup.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class ActivityDynamicPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  private ActivityDynamicPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContainer) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the view is added to
    // parent below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container.
    FrameLayout frameLayoutContainer = (FrameLayout) rootView;

    // Both constructor arguments are the same object, so views added to frameLayoutContainer
    // become direct children of the root.
    return new ActivityDynamicPageBinding((FrameLayout) rootView, frameLayoutContainer);
  }
}
