/*
 * Wraps the activity_mock layout in typed view references. Both inflate overloads build the tree
 * and then hand it to bind. bind finds the ComposeView by R.id.composeLayout and uses the root
 * itself as a FrameLayout, so rootView and mainFrameLayout hold the same object. If the
 * ComposeView is absent, bind throws a NullPointerException that names the resource.
 */
package com.sysabex.castlemock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysabex.castlemock.R;

public final class ActivityMockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeLayout;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private ActivityMockBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeLayout,
      @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.composeLayout = composeLayout;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater uses parent only for layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps to the error path with id still holding the id that was not found.
    missingId: {
      id = R.id.composeLayout;
      ComposeView composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }

      // The root is itself mainFrameLayout, and a root that is not a FrameLayout fails this cast.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      return new ActivityMockBinding((FrameLayout) rootView, composeLayout, mainFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
