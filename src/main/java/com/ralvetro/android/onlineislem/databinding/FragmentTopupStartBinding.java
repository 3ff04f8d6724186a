/*
 * View binding for fragment_topup_start, a layout with no child views that have ids. It keeps only
 * the root ConstraintLayout, which both inflate and bind hand back through getRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class FragmentTopupStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTopupStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the root itself, then attaches it
    // below only when asked.
    View root = inflater.inflate(R.layout.fragment_topup_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupStartBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs, since there are no child views to look
    // up. A root that is not a ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTopupStartBinding((ConstraintLayout) rootView);
  }
}
