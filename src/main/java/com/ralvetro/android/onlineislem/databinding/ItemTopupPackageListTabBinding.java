/*
 * Looks up the two text views of a top-up package tab item by id inside its ConstraintLayout root
 * and keeps them together with that root, with no model or data binding. inflate always inflates
 * detached and attaches afterwards if asked, so bind always receives the item's own root. bind
 * checks each required id in turn and fails with the name of the first one it cannot find.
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

public final class ItemTopupPackageListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTextView textViewBottomLine;

  @NonNull
  public final TTextView textViewTabName;

  private ItemTopupPackageListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TTextView textViewBottomLine, @NonNull TTextView textViewTabName) {
    this.rootView = rootView;
    this.textViewBottomLine = textViewBottomLine;
    this.textViewTabName = textViewTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopupPackageListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopupPackageListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because LayoutInflater would otherwise return the parent
    // instead of the item root, and bind needs the item root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_topup_package_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopupPackageListTabBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Labeled block: a missing view breaks out to the error path below, and reaching the
    // constructor means both views were found.
    missingId: {
      id = R.id.textViewBottomLine;
      TTextView textViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomLine == null) {
        break missingId;
      }

      id = R.id.textViewTabName;
      TTextView textViewTabName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTopupPackageListTabBinding((ConstraintLayout) rootView, textViewBottomLine,
          textViewTabName);
    }
    // getResourceName returns a full name in the form package:id/entry, so a layout without
    // textViewTabName fails with "Missing required view with ID: " followed by that name ending in
    // id/textViewTabName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
