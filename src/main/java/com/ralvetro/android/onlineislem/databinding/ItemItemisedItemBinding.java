/*
 * Wraps one row of the itemised list layout: a details container plus six text views for call
 * description, category, hour, masked number, price and unit. Inflation creates the row without
 * letting the inflater attach it, optionally adds it to the parent, then hands it to bind. bind
 * looks up the seven children in a fixed order and stops at the first one missing, reporting its
 * resource name in a NullPointerException. The binding is built only when all seven are found.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemItemisedItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TTextView textViewCallDescription;

  @NonNull
  public final TTextView textViewCategoryDescription;

  @NonNull
  public final TTextView textViewHourInfo;

  @NonNull
  public final TTextView textViewMaskedNumber;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewUnit;

  private ItemItemisedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDetails, @NonNull TTextView textViewCallDescription,
      @NonNull TTextView textViewCategoryDescription, @NonNull TTextView textViewHourInfo,
      @NonNull TTextView textViewMaskedNumber, @NonNull TTextView textViewPrice,
      @NonNull TTextView textViewUnit) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.textViewCallDescription = textViewCallDescription;
    this.textViewCategoryDescription = textViewCategoryDescription;
    this.textViewHourInfo = textViewHourInfo;
    this.textViewMaskedNumber = textViewMaskedNumber;
    this.textViewPrice = textViewPrice;
    this.textViewUnit = textViewUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static ItemItemisedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemisedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, while the explicit
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.item_itemised_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemisedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so the throw can name whichever view failed
    // first. For example, if textViewHourInfo is missing, the three views before it are found and
    // the three after it are never searched.
    missingId: {
      // This id resource is named layout_details, with an underscore, while the field is
      // layoutDetails.
      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.textViewCallDescription;
      TTextView textViewCallDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallDescription == null) {
        break missingId;
      }

      id = R.id.textViewCategoryDescription;
      TTextView textViewCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryDescription == null) {
        break missingId;
      }

      id = R.id.textViewHourInfo;
      TTextView textViewHourInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourInfo == null) {
        break missingId;
      }

      id = R.id.textViewMaskedNumber;
      TTextView textViewMaskedNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaskedNumber == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      TTextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type fails with ClassCastException.
      return new ItemItemisedItemBinding((LinearLayout) rootView, layoutDetails,
          textViewCallDescription, textViewCategoryDescription, textViewHourInfo,
          textViewMaskedNumber, textViewPrice, textViewUnit);
    }
    // Resolving the name through resources turns the numeric id into a readable entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
