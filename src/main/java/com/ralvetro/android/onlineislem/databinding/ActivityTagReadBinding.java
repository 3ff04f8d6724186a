/*
 * Wraps the activity_tag_read layout, which needs just two image views under a ConstraintLayout
 * root: a close icon and a credit-card image. inflate creates the view tree and delegates to bind,
 * which checks both children before building the holder.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ActivityTagReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewCreditCard;

  private ActivityTagReadBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewCreditCard) {
    this.rootLayout = rootLayout;
    this.imageViewClose = imageViewClose;
    this.imageViewCreditCard = imageViewCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTagReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_tag_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      // imageViewClose is checked before imageViewCreditCard. When both are absent, the exception
      // names imageViewClose.
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewCreditCard;
      AppCompatImageView imageViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCard == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityTagReadBinding((ConstraintLayout) rootView, imageViewClose,
          imageViewCreditCard);
    }
    // Raised as a NullPointerException whose message carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
