/*
 * Binds the force-update panel of the widget, a RelativeLayout with a button, a logo and a title.
 * bind resolves the three views by id and wraps them with the root, or throws a
 * NullPointerException naming the first id it could not find. inflate only creates the layout and
 * calls bind.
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

public final class ApplicationWidgetForceupdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private ApplicationWidgetForceupdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomButton, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationWidgetForceupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetForceupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.application_widget_forceupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetForceupdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonWidgetNeedForceUpdate;
      TextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      // Same logo id as the other panels, but the search stays within this panel's subtree, so it
      // finds this panel's own image.
      id = R.id.imageViewWidgetLogo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textViewWidgetNeedForceUpdate;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the panel root to be a RelativeLayout.
      return new ApplicationWidgetForceupdateBinding((RelativeLayout) rootView, bottomButton, logo,
          title);
    }
    // Resolved only on failure, to build the message from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
