/*
 * Holds typed references to the views of the item_decoder_problem layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and fails at once when one is absent. The resulting object only exposes the
 * views it found, and the root is reachable both through getRoot and through
 * linearLayoutNetworkProblem.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ItemDecoderProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  /**
   * Refers to the same view as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout linearLayoutNetworkProblem;

  @NonNull
  public final AppCompatTextView textViewDecoderProblemTitle;

  @NonNull
  public final View viewSeperator;

  private ItemDecoderProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCheck,
      @NonNull ConstraintLayout linearLayoutNetworkProblem,
      @NonNull AppCompatTextView textViewDecoderProblemTitle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.linearLayoutNetworkProblem = linearLayoutNetworkProblem;
    this.textViewDecoderProblemTitle = textViewDecoderProblemTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecoderProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecoderProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this method decides on attachment; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_decoder_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecoderProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout linearLayoutNetworkProblem = (ConstraintLayout) rootView;

      id = R.id.textViewDecoderProblemTitle;
      AppCompatTextView textViewDecoderProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDecoderProblemTitle == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new ItemDecoderProblemBinding((ConstraintLayout) rootView, imageViewCheck,
          linearLayoutNetworkProblem, textViewDecoderProblemTitle, viewSeperator);
    }
    // id still holds the last id tried, so if the image and title are found but viewSeperator is
    // not, the message carries the resource name of R.id.viewSeperator in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
