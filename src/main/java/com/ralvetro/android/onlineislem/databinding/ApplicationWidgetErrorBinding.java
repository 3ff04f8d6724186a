/*
 * Binds the error panel of the widget, a RelativeLayout holding a bottom button, a logo and a
 * title. inflate creates the panel layout and hands it to bind. bind looks up the three views by
 * id in order and wraps them together with the root. The container binding calls bind directly on
 * a panel it has already found.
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

public final class ApplicationWidgetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private ApplicationWidgetErrorBinding(@NonNull RelativeLayout rootView,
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
  public static ApplicationWidgetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added afterwards, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.application_widget_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as TextView although named as a button, so any TextView subclass at this id
      // satisfies the assignment.
      id = R.id.buttonWidgetErrorBottomButton;
      TextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.imageViewWidgetLogo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textViewWidgetErrorTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ApplicationWidgetErrorBinding((RelativeLayout) rootView, bottomButton, logo, title);
    }
    // id still holds the lookup that failed: if the title is missing but the other two views
    // exist, the message names textViewWidgetErrorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
