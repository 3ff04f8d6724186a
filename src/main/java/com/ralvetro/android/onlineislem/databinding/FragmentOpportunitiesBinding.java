/*
 * Wraps the opportunities layout, whose root is a LinearLayout, without exposing any child views.
 * Both inflate and bind produce a binding that offers only that root through getRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class FragmentOpportunitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOpportunitiesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always receives the layout's root. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_opportunities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpportunitiesBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently and no child lookup exists to fail first. Without this check
    // a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new FragmentOpportunitiesBinding((LinearLayout) rootView);
  }
}
