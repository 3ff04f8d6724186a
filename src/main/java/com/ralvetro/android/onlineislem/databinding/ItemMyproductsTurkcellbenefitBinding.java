/*
 * View binding for a list-item layout with a linear layout root that holds one image and one title
 * text. inflate creates the layout and optionally adds it to the parent. bind requires both
 * children and throws with the name of the first id it cannot find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemMyproductsTurkcellbenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final TTextView benefitTitle;

  private ItemMyproductsTurkcellbenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView benefitImage, @NonNull TTextView benefitTitle) {
    this.rootView = rootView;
    this.benefitImage = benefitImage;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyproductsTurkcellbenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyproductsTurkcellbenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment is controlled separately; with
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_myproducts_turkcellbenefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyproductsTurkcellbenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so when both views are missing the message names the image's
      // id.
      id = R.id.imageViewSysabexBenefit;
      ImageView benefitImage = rootView.findViewById(id);
      if (benefitImage == null) {
        break missingId;
      }

      id = R.id.textViewSysabexBenefitTitle;
      TTextView benefitTitle = rootView.findViewById(id);
      if (benefitTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMyproductsTurkcellbenefitBinding((LinearLayout) rootView, benefitImage,
          benefitTitle);
    }
    // Converts the id that was not found into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
