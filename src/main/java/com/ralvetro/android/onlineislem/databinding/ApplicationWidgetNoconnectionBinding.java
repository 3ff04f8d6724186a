/*
 * Binds the application_widget_noconnection layout, whose root is a RelativeLayout, to two child
 * views: an image and a text view. inflate creates the tree and hands its root to bind. bind fills
 * both fields or throws, naming the first view it could not find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class ApplicationWidgetNoconnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewWidgetLogo;

  @NonNull
  public final TextView textViewWidgetNoConnection;

  private ApplicationWidgetNoconnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewWidgetLogo, @NonNull TextView textViewWidgetNoConnection) {
    this.rootView = rootView;
    this.imageViewWidgetLogo = imageViewWidgetLogo;
    this.textViewWidgetNoConnection = textViewWidgetNoConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationWidgetNoconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetNoconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. Attaching is done
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.application_widget_noconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetNoconnectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewWidgetLogo;
      // If the logo is absent, the text lookup is skipped and the error names only the logo.
      ImageView imageViewWidgetLogo = rootView.findViewById(id);
      if (imageViewWidgetLogo == null) {
        break missingId;
      }

      id = R.id.textViewWidgetNoConnection;
      TextView textViewWidgetNoConnection = rootView.findViewById(id);
      if (textViewWidgetNoConnection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails even though both views were found.
      return new ApplicationWidgetNoconnectionBinding((RelativeLayout) rootView, imageViewWidgetLogo,
          textViewWidgetNoConnection);
    }
    // Reached only by break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
