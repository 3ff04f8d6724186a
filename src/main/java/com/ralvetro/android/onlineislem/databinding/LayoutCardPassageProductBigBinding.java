/*
 * Declares the typed view holder for layout_card_passage_product_big. It holds the card, its
 * constraint root, the guidelines, the product image, the badge row, the text views and a divider.
 * The included price tag is held as its own nested LayoutPricetagBinding. One bindable
 * DeviceCardDTO lives in mDeviceCardDTO. The getter reads it, and the abstract setter leaves
 * storing it and any rebinding to the subclass. The inflate and bind overloads resolve to
 * ViewDataBinding calls with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.DeviceCardDTO;

public abstract class LayoutCardPassageProductBigBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutBadge;

  /**
   * This field is a binding for the included layout, not a view; reach the price tag's views
   * through it.
   */
  @NonNull
  public final LayoutPricetagBinding layoutPriceTag;

  @NonNull
  public final TTextView textViewLimited;

  @NonNull
  public final TTextView textViewPopular;

  @NonNull
  public final TTextView textViewPrductTitle;

  @NonNull
  public final TTextView textViewTimer;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected DeviceCardDTO mDeviceCardDTO;

  /**
   * Every view argument is copied into a final field after the super call, so these references
   * never change afterwards.
   */
  protected LayoutCardPassageProductBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutRoot,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView imageViewProduct,
      LinearLayout layoutBadge, LayoutPricetagBinding layoutPriceTag, TTextView textViewLimited,
      TTextView textViewPopular, TTextView textViewPrductTitle, TTextView textViewTimer,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewProduct = imageViewProduct;
    this.layoutBadge = layoutBadge;
    this.layoutPriceTag = layoutPriceTag;
    this.textViewLimited = textViewLimited;
    this.textViewPopular = textViewPopular;
    this.textViewPrductTitle = textViewPrductTitle;
    this.textViewTimer = textViewTimer;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public DeviceCardDTO getDeviceCardDTO() {
    return mDeviceCardDTO;
  }

  public abstract void setDeviceCardDTO(@Nullable DeviceCardDTO deviceCardDTO);

  @NonNull
  public static LayoutCardPassageProductBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageProductBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Variant with an explicit binding component instead of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_product_big, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCardPassageProductBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageProductBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<LayoutCardPassageProductBigBinding>inflateInternal(inflater, R.layout.layout_card_passage_product_big, null, false, bindingComponent);
  }

  public static LayoutCardPassageProductBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageProductBigBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view comes from layout_card_passage_product_big, since that layout id
    // is passed to bind.
    return (LayoutCardPassageProductBigBinding)bind(bindingComponent, view, R.layout.layout_card_passage_product_big);
  }
}
