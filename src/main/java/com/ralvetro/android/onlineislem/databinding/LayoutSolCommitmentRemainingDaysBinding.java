/*
 * Wraps a ConstraintLayout root and its three TTextView children in one object with a public field
 * for each view. Both inflate overloads end in bind. bind finds the children by id and, if one is
 * absent, throws with the resource name of the first id it could not find. A caller therefore gets
 * either a binding with every field set or an exception, not a partly filled binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutSolCommitmentRemainingDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a separate child: bind fills this by casting the root instead of
   * searching for an id, so container and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TTextView remainingDays;

  @NonNull
  public final TTextView remainingLabel1;

  @NonNull
  public final TTextView remainingLabel2;

  private LayoutSolCommitmentRemainingDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TTextView remainingDays,
      @NonNull TTextView remainingLabel1, @NonNull TTextView remainingLabel2) {
    this.rootView = rootView;
    this.container = container;
    this.remainingDays = remainingDays;
    this.remainingLabel1 = remainingLabel1;
    this.remainingLabel2 = remainingLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolCommitmentRemainingDaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolCommitmentRemainingDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the root detached. Attaching happens below through addView, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sol_commitment_remaining_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolCommitmentRemainingDaysBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textViewRemainingDays;
      TTextView remainingDays = ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.textViewRemainingLabel1;
      TTextView remainingLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabel1 == null) {
        break missingId;
      }

      id = R.id.textViewRemainingLabel2;
      TTextView remainingLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabel2 == null) {
        break missingId;
      }

      return new LayoutSolCommitmentRemainingDaysBinding((ConstraintLayout) rootView, container,
          remainingDays, remainingLabel1, remainingLabel2);
    }
    // id still holds the lookup that broke out of the block. If textViewRemainingDays is found but
    // textViewRemainingLabel1 is not, the message names textViewRemainingLabel1, and
    // textViewRemainingLabel2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
