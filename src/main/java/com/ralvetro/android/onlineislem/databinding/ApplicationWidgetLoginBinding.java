/*
 * Binds the login panel of the widget, a RelativeLayout holding a bottom button, a logo, a
 * description and a title. inflate creates the layout and hands it to bind, which looks up the
 * four views in that order and wraps them with the root. The first lookup that returns null ends
 * binding with a NullPointerException naming that id.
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

public final class ApplicationWidgetLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ApplicationWidgetLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomButton, @NonNull ImageView logo, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.logo = logo;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationWidgetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.application_widget_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in order, so if both the button and the title are missing, only
      // buttonWidgetLoginBottomButton is reported.
      id = R.id.buttonWidgetLoginBottomButton;
      TextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.imageViewWidgetLogo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textViewWidgetLoginDescription;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.textViewWidgetLoginTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Description comes before title here, matching the constructor's parameter order; swapping
      // two TextView arguments would still compile but would wire the wrong views.
      return new ApplicationWidgetLoginBinding((RelativeLayout) rootView, bottomButton, logo,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
