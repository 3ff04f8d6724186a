/*
 * Wraps the filter/sort bar layout with typed references to its filter button, its sort button and
 * its root. inflate builds the tree and passes it to bind. bind looks up the two buttons in order
 * and reports the first one missing by resource name, while the root needs no lookup.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class LayoutFilterSortBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonSort;

  /**
   * Same object as rootView, exposed as a public field while rootView is reached through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutFilterSort;

  private LayoutFilterSortBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFilter,
      @NonNull Button buttonSort, @NonNull ConstraintLayout layoutFilterSort) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.layoutFilterSort = layoutFilterSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view explicitly, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break reports exactly the button that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_filter;
      Button buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for and can never be
      // the missing view.
      ConstraintLayout layoutFilterSort = (ConstraintLayout) rootView;

      return new LayoutFilterSortBinding((ConstraintLayout) rootView, buttonFilter, buttonSort,
          layoutFilterSort);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
