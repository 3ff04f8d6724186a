/*
 * Wraps the filter/sort popup layout, which holds two TButton controls and the sorting
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * finds the three children in order. bind throws on the first missing one, naming it, so a
 * returned binding always holds all three.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public final class LayoutFilterSortPopupBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonFilter;

  @NonNull
  public final TButton buttonSort;

  @NonNull
  public final RecyclerView recyclerViewSorting;

  /**
   * Reached only from bind, after every child has been found.
   */
  private LayoutFilterSortPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonFilter, @NonNull TButton buttonSort,
      @NonNull RecyclerView recyclerViewSorting) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.recyclerViewSorting = recyclerViewSorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view explicitly, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_sort_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortPopupBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if recyclerView_sorting is absent, the exception names
    // that resource.
    int id;
    missingId: {
      id = R.id.button_filter;
      // The assignment casts to TButton, so a plain view under this id throws ClassCastException
      // rather than counting as missing.
      TButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_sort;
      TButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.recyclerView_sorting;
      // Checked last, so when a button is also missing, the button is the one reported.
      RecyclerView recyclerViewSorting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSorting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new LayoutFilterSortPopupBinding((ConstraintLayout) rootView, buttonFilter, buttonSort,
          recyclerViewSorting);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
