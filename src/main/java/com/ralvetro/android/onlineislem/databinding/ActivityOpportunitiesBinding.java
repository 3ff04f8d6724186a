/*
 * Wraps the activity_opportunities layout so callers reach its root ConstraintLayout without a
 * lookup. Both inflate overloads funnel into bind. Bind treats the root view itself as the only
 * exposed view, so main and getRoot return the same object.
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

public final class ActivityOpportunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityOpportunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the binding's root is
    // the inflated view rather than the parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_opportunities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpportunitiesBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityOpportunitiesBinding((ConstraintLayout) rootView, main);
  }
}
