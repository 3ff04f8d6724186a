/*
 * View binding for fragment_turac, whose root FrameLayout is also the view with the id
 * frameLayoutContainer. The binding therefore stores one view under two names, getRoot and
 * frameLayoutContainer.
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

public final class FragmentTuracBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because the container id sits on the layout root.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  private FragmentTuracBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTuracBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuracBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_turac, parent, false);
    // parent must be non-null when attachToParent is true, otherwise this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuracBinding bind(@NonNull View rootView) {
    // bind throws here rather than failing later on the cast, and no child lookup is needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root by a cast instead of a child search, because the root carries this id. A
    // root that is not a FrameLayout throws ClassCastException.
    FrameLayout frameLayoutContainer = (FrameLayout) rootView;

    return new FragmentTuracBinding((FrameLayout) rootView, frameLayoutContainer);
  }
}
