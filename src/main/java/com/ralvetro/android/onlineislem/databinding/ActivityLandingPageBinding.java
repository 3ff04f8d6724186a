/*
 * Holds the landing layout's root frame and its single Compose view. Both inflate paths end in
 * bind, which looks up the Compose view by id and throws at once with the resource name if the
 * layout lacks it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

/**
 * View binding for the landing page: a root frame holding the Compose view that shows the login
 * or non-login landing screen.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private ActivityLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and bind then works on it alone; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under the root, not only its direct children.
    ComposeView composeView = rootView.findViewById(R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.composeView)));
    }
    // The cast needs the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ActivityLandingPageBinding((FrameLayout) rootView, composeView);
  }
}
