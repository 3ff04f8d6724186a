/*
 * Binds the subscription preferences layout by finding a minus icon, an options list and a title
 * under a LinearLayout root and keeping them in final fields. bind looks up the three ids in a
 * fixed order. It either returns the filled binding or throws, naming the first id that is
 * missing.
 */
package com.sysabex.acquisition.digital_subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysabex.acquisition.digital_subscription.R;

public final class LayoutSubscriptionPreferencesBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMinusIcon;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView textViewTitle;

  private LayoutSubscriptionPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewMinusIcon, @NonNull RecyclerView recyclerViewOptions,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewMinusIcon = imageViewMinusIcon;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path while id still holds the
    // failing id. For example, if the icon is found but the list is not, the message names
    // recyclerViewOptions.
    missingId: {
      id = R.id.imageViewMinusIcon;
      AppCompatImageView imageViewMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException.
      return new LayoutSubscriptionPreferencesBinding((LinearLayout) rootView, imageViewMinusIcon,
          recyclerViewOptions, textViewTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
