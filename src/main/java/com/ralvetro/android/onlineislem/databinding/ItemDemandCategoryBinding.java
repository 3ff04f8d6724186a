/*
 * Wraps the demand-category item layout in a view-binding object whose root is a RelativeLayout,
 * exposing a divider view, a nested RelativeLayout and a title text view. Both inflate overloads
 * create the layout and route through bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. Instances come only from bind,
 * because the constructor is private.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemDemandCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View imageViewSpinnerDivider;

  @NonNull
  public final RelativeLayout relativeLayoutDemandCategory;

  @NonNull
  public final TTextView textViewDemandCategoryTitle;

  private ItemDemandCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View imageViewSpinnerDivider, @NonNull RelativeLayout relativeLayoutDemandCategory,
      @NonNull TTextView textViewDemandCategoryTitle) {
    this.rootView = rootView;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.relativeLayoutDemandCategory = relativeLayoutDemandCategory;
    this.textViewDemandCategoryTitle = textViewDemandCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand below, so bind always receives the
    // layout's own root rather than the parent. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_demand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.imageViewSpinnerDivider;
      View imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinnerDivider == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDemandCategory;
      RelativeLayout relativeLayoutDemandCategory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDemandCategory == null) {
        break missingId;
      }

      id = R.id.textViewDemandCategoryTitle;
      TTextView textViewDemandCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new ItemDemandCategoryBinding((RelativeLayout) rootView, imageViewSpinnerDivider,
          relativeLayoutDemandCategory, textViewDemandCategoryTitle);
    }
    // getResourceName turns the numeric ID into a name such as
    // com.ralvetro.android.onlineislem:id/textViewDemandCategoryTitle, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
