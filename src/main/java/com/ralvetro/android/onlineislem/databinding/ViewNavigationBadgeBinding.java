/*
 * Binds the view_navigation_badge layout, whose ConstraintLayout root is itself the badge
 * container, plus one required text child. Inflating leads to bind, which casts the root, looks up
 * the text view and throws naming the id if it is absent. The result exposes the root twice, once
 * as the root and once as bottomBarBadge.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ViewNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarBadge;

  @NonNull
  public final AppCompatTextView bottomBarBadgeText;

  private ViewNavigationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarBadge, @NonNull AppCompatTextView bottomBarBadgeText) {
    this.rootView = rootView;
    this.bottomBarBadge = bottomBarBadge;
    this.bottomBarBadgeText = bottomBarBadgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens next, so attachToParent set
    // to true with a null parent throws.
    View root = inflater.inflate(R.layout.view_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBadgeBinding bind(@NonNull View rootView) {
    // The root view itself is the badge container.
    ConstraintLayout bottomBarBadge = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing child is ever reported.
    int id;
    missingId: {
      id = R.id.bottom_bar_badge_text;
      // This lookup searches the root's descendants for the id. A found view of another type
      // throws ClassCastException here.
      AppCompatTextView bottomBarBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBadgeText == null) {
        break missingId;
      }

      // rootView and bottomBarBadge end up as the same object.
      return new ViewNavigationBadgeBinding((ConstraintLayout) rootView, bottomBarBadge,
          bottomBarBadgeText);
    }
    // Only one child is looked up, so the exception always names bottom_bar_badge_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
