/*
 * Wraps the home subcategory item layout, whose root LinearLayout also serves as the card and
 * holds an image and a title. Both inflate overloads end in bind, which looks up the two child
 * views by id. If either is absent, bind fails with the missing view's resource name.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemHomeSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final AppCompatImageView imageViewSubCategory;

  @NonNull
  public final TTextView textViewSubCategoryTitle;

  private ItemHomeSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull AppCompatImageView imageViewSubCategory,
      @NonNull TTextView textViewSubCategoryTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewSubCategory = imageViewSubCategory;
    this.textViewSubCategoryTitle = textViewSubCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static ItemHomeSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; the view is attached
    // by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw, with id
    // still holding the view that was not found.
    missingId: {
      // The root itself is the card, so no lookup is needed and it can never be the missing view;
      // a root of another type fails the cast with ClassCastException.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.imageViewSubCategory;
      AppCompatImageView imageViewSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubCategory == null) {
        break missingId;
      }

      id = R.id.textViewSubCategoryTitle;
      TTextView textViewSubCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubCategoryTitle == null) {
        break missingId;
      }

      return new ItemHomeSubcategoryBinding((LinearLayout) rootView, cardView, imageViewSubCategory,
          textViewSubCategoryTitle);
    }
    // Resolving the id through resources gives a readable name for the message; for example, if
    // only the image is found, it names the textViewSubCategoryTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
