/*
 * Holds typed references to the views of the category card layout, a card with an icon image and a
 * name text, plus the best-seller category DTO bound into them. Instances come from inflate, which
 * inflates the layout with no parent, or from bind, which wraps a view already inflated from it.
 * The DTO field is protected and assigned by the subclass's setter.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.card.BestSellerCategoryDto;

public abstract class LayoutCardPassageCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constLayoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageViewCategoryIcon;

  @NonNull
  public final TextView textViewCategoryName;

  /**
   * Null until the subclass setter runs; a null value binds null to both the icon and the name.
   */
  @Bindable
  protected BestSellerCategoryDto mBestSellerCategoryDto;

  protected LayoutCardPassageCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ConstraintLayout constLayoutRoot,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      ImageView imageViewCategoryIcon, TextView textViewCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constLayoutRoot = constLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.textViewCategoryName = textViewCategoryName;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view,
   * which takes layout parameters from wherever it is added.
   */
  @NonNull
  public static LayoutCardPassageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument replaces the default binding component that the overload without it
    // uses.
    return ViewDataBinding.<LayoutCardPassageCategoriesBinding>inflateInternal(inflater, R.layout.layout_card_passage_categories, null, false, component);
  }

  /**
   * Wraps an existing view from layout_card_passage_categories, using the default binding
   * component.
   */
  public static LayoutCardPassageCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardPassageCategoriesBinding)bind(component, view, R.layout.layout_card_passage_categories);
  }
}
