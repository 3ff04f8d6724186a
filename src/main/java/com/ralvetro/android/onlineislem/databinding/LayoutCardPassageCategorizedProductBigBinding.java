/*
 * Holds typed references to every view of the big categorized product card layout, together with
 * the categorized card DTO bound to them. The views include the product image, the title, the
 * current and old prices with their type labels, a monthly payment block, badge texts and a timer.
 * The constructor only stores the views it is given; the concrete subclass supplies them and
 * implements setCategorizedCardDTO, which writes the protected field that getCategorizedCardDTO
 * returns. Instances come from the inflate overloads, with or without a parent, or from bind on a
 * view already inflated from this layout.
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
import com.ralvetro.data.model.card.CategorizedCardDTO;

public abstract class LayoutCardPassageCategorizedProductBigBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Guideline guidelineEndPadding;

  @NonNull
  public final Guideline guidelineStartPadding;

  @NonNull
  public final AppCompatImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutPaymentPrice;

  @NonNull
  public final TTextView textViewDiscountDetail;

  @NonNull
  public final TTextView textViewLimited;

  @NonNull
  public final TTextView textViewOldPrice;

  @NonNull
  public final TTextView textViewOldPriceType;

  @NonNull
  public final TTextView textViewPaymentMonth;

  @NonNull
  public final TTextView textViewPaymentMonthPrice;

  @NonNull
  public final TTextView textViewPopular;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceType;

  @NonNull
  public final TTextView textViewTimer;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Null until setCategorizedCardDTO runs; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CategorizedCardDTO mCategorizedCardDTO;

  /**
   * Each argument is assigned to the final field of the same name. The subclass must pass the
   * views in exactly this order, because many adjacent parameters share the TTextView type and a
   * swap would still compile.
   */
  protected LayoutCardPassageCategorizedProductBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutRoot,
      Guideline guidelineEndPadding, Guideline guidelineStartPadding,
      AppCompatImageView imageViewProduct, LinearLayout layoutBadge, LinearLayout layoutPaymentPrice,
      TTextView textViewDiscountDetail, TTextView textViewLimited, TTextView textViewOldPrice,
      TTextView textViewOldPriceType, TTextView textViewPaymentMonth,
      TTextView textViewPaymentMonthPrice, TTextView textViewPopular, TTextView textViewPrice,
      TTextView textViewPriceType, TTextView textViewTimer, TTextView textViewTitle,
      View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEndPadding = guidelineEndPadding;
    this.guidelineStartPadding = guidelineStartPadding;
    this.imageViewProduct = imageViewProduct;
    this.layoutBadge = layoutBadge;
    this.layoutPaymentPrice = layoutPaymentPrice;
    this.textViewDiscountDetail = textViewDiscountDetail;
    this.textViewLimited = textViewLimited;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewOldPriceType = textViewOldPriceType;
    this.textViewPaymentMonth = textViewPaymentMonth;
    this.textViewPaymentMonthPrice = textViewPaymentMonthPrice;
    this.textViewPopular = textViewPopular;
    this.textViewPrice = textViewPrice;
    this.textViewPriceType = textViewPriceType;
    this.textViewTimer = textViewTimer;
    this.textViewTitle = textViewTitle;
    this.viewSeperator = viewSeperator;
  }

  @Nullable
  public CategorizedCardDTO getCategorizedCardDTO() {
    return mCategorizedCardDTO;
  }

  /**
   * Left abstract so that the subclass records the change and schedules a rebind; this class only
   * declares the contract.
   */
  public abstract void setCategorizedCardDTO(@Nullable CategorizedCardDTO categorizedCardDTO);

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutCardPassageCategorizedProductBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-supplied binding component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static LayoutCardPassageCategorizedProductBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardPassageCategorizedProductBigBinding>inflateInternal(inflater, R.layout.layout_card_passage_categorized_product_big, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated without container layout parameters.
   */
  @NonNull
  public static LayoutCardPassageCategorizedProductBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageCategorizedProductBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardPassageCategorizedProductBigBinding>inflateInternal(inflater, R.layout.layout_card_passage_categorized_product_big, null, false, component);
  }

  /**
   * Binds to a view inflated from layout_card_passage_categorized_product_big, using the default
   * component.
   */
  public static LayoutCardPassageCategorizedProductBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageCategorizedProductBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to the typed binding.
    return (LayoutCardPassageCategorizedProductBigBinding)bind(component, view, R.layout.layout_card_passage_categorized_product_big);
  }
}
