/*
 * Gives typed access to the item_search_sorting layout, whose root ConstraintLayout is exposed
 * both as rootView and as itemSearchSort. bind looks up the sort button layout and the sort text
 * by id. If either lookup fails, it throws a NullPointerException that names the missing resource.
 * inflate always inflates unattached, adds the root to the parent only when asked, and then calls
 * bind.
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

public final class ItemSearchSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutButtonSort;

  @NonNull
  public final ConstraintLayout itemSearchSort;

  @NonNull
  public final TTextView textViewSort;

  private ItemSearchSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutButtonSort,
      @NonNull ConstraintLayout itemSearchSort, @NonNull TTextView textViewSort) {
    this.rootView = rootView;
    this.constraintLayoutButtonSort = constraintLayoutButtonSort;
    this.itemSearchSort = itemSearchSort;
    this.textViewSort = textViewSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout parameters without attaching. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_search_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSortingBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, for the error message if it is missing.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the lookup that failed,
    // and falls through to the throw below.
    missingId: {
      id = R.id.constraintLayoutButtonSort;
      ConstraintLayout constraintLayoutButtonSort = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButtonSort == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so it must be a ConstraintLayout.
      ConstraintLayout itemSearchSort = (ConstraintLayout) rootView;

      id = R.id.textViewSort;
      TTextView textViewSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewSort == null) {
        break missingId;
      }

      return new ItemSearchSortingBinding((ConstraintLayout) rootView, constraintLayoutButtonSort,
          itemSearchSort, textViewSort);
    }
    // Converts the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
