/*
 * Declares the binding type for a price-tag layout of seven text views and one bindable
 * DeviceCardDTO. The concrete subclass implements the setter and copies the card's price,
 * discount, installment and currency strings into the views. The static helpers bind an existing
 * root view or inflate the layout resource through the data-binding framework, with a given
 * component or the default one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.DeviceCardDTO;

/**
 * Subclasses must implement setDeviceCard; the getter only returns the stored field.
 */
public abstract class LayoutPricetagOldBinding extends ViewDataBinding {
  /**
   * The seven views are fixed at construction and never replaced; only their text changes.
   */
  @NonNull
  public final TTextView discountText;

  @NonNull
  public final TTextView installmentPriceText;

  @NonNull
  public final TTextView installmentDetailText;

  @NonNull
  public final TTextView priceText;

  @NonNull
  public final TTextView currencyText;

  @NonNull
  public final TTextView discountedPriceText;

  @NonNull
  public final TTextView secondCurrencyText;

  /**
   * Any setter call replaces this field and leads to a text refresh of all seven views.
   */
  @Bindable
  protected DeviceCardDTO deviceCard;

  /**
   * The views come in this parameter order, which differs from their slot order in the mapped view
   * tree.
   */
  protected LayoutPricetagOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView discountText, TTextView installmentPriceText, TTextView installmentDetailText,
      TTextView priceText, TTextView currencyText, TTextView discountedPriceText,
      TTextView secondCurrencyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountText;
    this.installmentPriceText = installmentPriceText;
    this.installmentDetailText = installmentDetailText;
    this.priceText = priceText;
    this.currencyText = currencyText;
    this.discountedPriceText = discountedPriceText;
    this.secondCurrencyText = secondCurrencyText;
  }

  public abstract void setDeviceCard(@Nullable DeviceCardDTO deviceCard);

  @Nullable
  public DeviceCardDTO getDeviceCard() {
    return deviceCard;
  }

  /**
   * The cast only holds when the root was inflated from this layout resource.
   */
  @Deprecated
  public static LayoutPricetagOldBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (LayoutPricetagOldBinding) ViewDataBinding.bind(component, root, R.layout.layout_pricetag_old);
  }

  /**
   * Uses the default component for a view that is already inflated.
   */
  public static LayoutPricetagOldBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent with attachToParent false inflates the view without attaching it.
   */
  @NonNull
  public static LayoutPricetagOldBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPricetagOldBinding inflateWithAttachAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutPricetagOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pricetag_old, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static LayoutPricetagOldBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPricetagOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pricetag_old, null, false, component);
  }

  /**
   * The simplest entry point: no parent and the default component.
   */
  @NonNull
  public static LayoutPricetagOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
