/*
 * Binds the item_network_problem layout to a holder exposing its icons, text views and nested
 * containers. inflate builds the view tree and passes it to bind, which finds nine children by ID
 * in a fixed order. bind reuses the LinearLayout root as linearLayoutNetworkProblem. It constructs
 * the binding only after every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first absent ID in that order. The exclamation icon is typed as a plain ImageView while the
 * other four icons are AppCompatImageView, so each declared type must match what the layout holds.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ItemNetworkProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewArrowRight;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewExclamation;

  @NonNull
  public final AppCompatImageView imageViewMinus;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  /**
   * Same instance as rootView, obtained in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutNetworkProblem;

  @NonNull
  public final LinearLayout linearLayoutNetworkProblemBottom;

  @NonNull
  public final RelativeLayout relativeLayoutNetworkProblemItem;

  @NonNull
  public final TextView textViewNetworkProblemDesc;

  @NonNull
  public final TextView textViewNetworkProblemTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemNetworkProblemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewArrowRight, @NonNull AppCompatImageView imageViewCheck,
      @NonNull ImageView imageViewExclamation, @NonNull AppCompatImageView imageViewMinus,
      @NonNull AppCompatImageView imageViewPlus, @NonNull LinearLayout linearLayoutNetworkProblem,
      @NonNull LinearLayout linearLayoutNetworkProblemBottom,
      @NonNull RelativeLayout relativeLayoutNetworkProblemItem,
      @NonNull TextView textViewNetworkProblemDesc,
      @NonNull TextView textViewNetworkProblemTitle) {
    this.rootView = rootView;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewCheck = imageViewCheck;
    this.imageViewExclamation = imageViewExclamation;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.linearLayoutNetworkProblem = linearLayoutNetworkProblem;
    this.linearLayoutNetworkProblemBottom = linearLayoutNetworkProblemBottom;
    this.relativeLayoutNetworkProblemItem = relativeLayoutNetworkProblemItem;
    this.textViewNetworkProblemDesc = textViewNetworkProblemDesc;
    this.textViewNetworkProblemTitle = textViewNetworkProblemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so layout params come from the parent while attaching
    // stays under attachToParent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_network_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkProblemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out with id still set, so the
    // error below names exactly that view. For example, a layout lacking imageViewMinus reports it
    // and never checks imageViewPlus or any later ID.
    missingId: {
      id = R.id.imageViewArrowRight;
      AppCompatImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewExclamation;
      ImageView imageViewExclamation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExclamation == null) {
        break missingId;
      }

      id = R.id.imageViewMinus;
      AppCompatImageView imageViewMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinus == null) {
        break missingId;
      }

      id = R.id.imageViewPlus;
      AppCompatImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      // No lookup and no update to id here, because the root is the network-problem container. A
      // root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      LinearLayout linearLayoutNetworkProblem = (LinearLayout) rootView;

      id = R.id.linearLayoutNetworkProblemBottom;
      LinearLayout linearLayoutNetworkProblemBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNetworkProblemBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNetworkProblemItem;
      RelativeLayout relativeLayoutNetworkProblemItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNetworkProblemItem == null) {
        break missingId;
      }

      id = R.id.textViewNetworkProblemDesc;
      TextView textViewNetworkProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetworkProblemDesc == null) {
        break missingId;
      }

      id = R.id.textViewNetworkProblemTitle;
      TextView textViewNetworkProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetworkProblemTitle == null) {
        break missingId;
      }

      return new ItemNetworkProblemBinding((LinearLayout) rootView, imageViewArrowRight,
          imageViewCheck, imageViewExclamation, imageViewMinus, imageViewPlus,
          linearLayoutNetworkProblem, linearLayoutNetworkProblemBottom,
          relativeLayoutNetworkProblemItem, textViewNetworkProblemDesc, textViewNetworkProblemTitle);
    }
    // getResourceName maps the numeric ID to its package:type/name form, which makes the message
    // readable. Only one view is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
