/*
 * Binds a LinearLayout root that holds an AppCompatImageView, a RecyclerView and a plain TextView.
 * inflate builds the views and passes the root to bind. bind resolves the three children in the
 * order icon, list, title and throws a NullPointerException naming the first id it cannot find.
 * Only after all three are found is the root cast and the binding built.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class LayoutSubscriptionPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView minusIcon;

  /**
   * This class sets no adapter or layout manager on the list, so the caller has to supply both
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView titleText;

  private LayoutSubscriptionPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView minusIcon, @NonNull RecyclerView optionsList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.minusIcon = minusIcon;
    this.optionsList = optionsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. If attachToParent is true and parent is null,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_subscription_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageViewMinusIcon;
      AppCompatImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The no-package pager binding also looks up textViewTitle. Each lookup searches only
      // beneath the rootView it is given, so the shared id does not let one layout's title be
      // picked up by the other.
      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutSubscriptionPreferencesBinding((LinearLayout) rootView, minusIcon,
          optionsList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
