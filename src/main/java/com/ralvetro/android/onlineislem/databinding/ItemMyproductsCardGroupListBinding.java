/*
 * Binds the item_myproducts_card_group_list layout, a ConstraintLayout with a category title,
 * start and end guidelines and a nested product list, to a holder of those views. inflate builds
 * the tree and delegates to bind. bind resolves the four children by ID in order and constructs
 * the binding only once all of them are present. Otherwise it throws, naming the missing ID's
 * resource.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TNestedRecyclerView;
import com.ralvetro.core.customview.TTextView;

public final class ItemMyproductsCardGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTextView cardCategoryTitle;

  /**
   * Guidelines only position other views, yet bind still requires them, so removing one from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TNestedRecyclerView myProductsRecyclerView;

  private ItemMyproductsCardGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TTextView cardCategoryTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TNestedRecyclerView myProductsRecyclerView) {
    this.rootView = rootView;
    this.cardCategoryTitle = cardCategoryTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.myProductsRecyclerView = myProductsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyproductsCardGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyproductsCardGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the layout params. Attaching
    // happens through addView only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_myproducts_card_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyproductsCardGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at its first null, leaving id set to that
    // view's ID. When all four are found, control returns from inside the block and the code after
    // it never runs.
    missingId: {
      id = R.id.cardCategoryTitle;
      TTextView cardCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCategoryTitle == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.myProductsRecyclerView;
      TNestedRecyclerView myProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myProductsRecyclerView == null) {
        break missingId;
      }

      return new ItemMyproductsCardGroupListBinding((ConstraintLayout) rootView, cardCategoryTitle,
          guidelineEnd, guidelineStart, myProductsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
