/*
 * Binds the loading panel of the widget, a RelativeLayout whose only bound child is the logo
 * image. inflate creates the layout and calls bind, which checks for the logo and otherwise throws
 * a NullPointerException naming its id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class ApplicationWidgetLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  private ApplicationWidgetLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; with attachToParent true the view is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.application_widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the exception below can only ever name this id.
      id = R.id.imageViewWidgetLogo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if the layout's top view is another type.
      return new ApplicationWidgetLoadingBinding((RelativeLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
