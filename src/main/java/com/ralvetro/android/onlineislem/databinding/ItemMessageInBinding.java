/*
 * Binds the item_message_in layout by inflating it, or by taking an existing root view, then
 * finding the loading animation and the message text by ID and wrapping them with the root in an
 * immutable holder. Both inflate overloads end in bind. bind either returns a complete binding or
 * throws when a required child is missing, so callers never receive a binding with a null view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemMessageInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching its children for it.
   */
  @NonNull
  public final LinearLayout linearLayoutHEader;

  @NonNull
  public final LottieAnimationView lottieAnimationLoading;

  @NonNull
  public final TTextView textViewMessage;

  private ItemMessageInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutHEader, @NonNull LottieAnimationView lottieAnimationLoading,
      @NonNull TTextView textViewMessage) {
    this.rootView = rootView;
    this.linearLayoutHEader = linearLayoutHEader;
    this.lottieAnimationLoading = lottieAnimationLoading;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_message_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // the first missing view's ID for the error message. For example, a layout without
    // textViewMessage yields "Missing required view with ID: <package>:id/textViewMessage".
    missingId: {
      LinearLayout linearLayoutHEader = (LinearLayout) rootView;

      id = R.id.lottieAnimationLoading;
      LottieAnimationView lottieAnimationLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationLoading == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new ItemMessageInBinding((LinearLayout) rootView, linearLayoutHEader,
          lottieAnimationLoading, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
