/*
 * Wraps the item_network_problem_time layout, a ConstraintLayout row holding a checkbox and a time
 * label, and exposes both views as fields. inflate always ends in bind. bind returns the binding
 * only when both children are found; otherwise it throws with the missing id's resource name.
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
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class ItemNetworkProblemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final TTextView timeText;

  private ItemNetworkProblemTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCheckBox checkBox, @NonNull TTextView timeText) {
    // Only bind reaches this constructor, and only with both children found.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkProblemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkProblemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the row root; the manual addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_network_problem_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkProblemTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The checkbox is searched first, so a row missing both views reports checkBoxNWProblemTime.
      id = R.id.checkBoxNWProblemTime;
      TCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textViewNWProblemTime;
      TTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups have
      // succeeded.
      return new ItemNetworkProblemTimeBinding((ConstraintLayout) rootView, checkBox, timeText);
    }
    // id holds whichever of the two lookups returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
