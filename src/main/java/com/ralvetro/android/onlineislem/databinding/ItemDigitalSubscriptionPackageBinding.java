/*
 * Abstract data-binding class for the item_digital_subscription_package layout. It holds twelve
 * view references and three bindable variables, a view model, a package DTO and a source type,
 * which the concrete subclass reads when it fills in the card. Creation goes through the inflate
 * or bind overloads, which pass DataBindingUtil's default component on to ViewDataBinding, and the
 * subclass's setters update the protected variables.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto;
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class ItemDigitalSubscriptionPackageBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonSelect;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View linearLayoutTopColor;

  @NonNull
  public final RecyclerView recyclerViewBenefitIcons;

  @NonNull
  public final TextView textViewDiscountPrice;

  @NonNull
  public final TextView textViewPackageDescription;

  @NonNull
  public final TextView textViewPackageName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceFreeFormatDescription;

  @NonNull
  public final TextView textViewPriceUnit;

  @NonNull
  public final View viewSeperator;

  /**
   * Source of the package-list LiveData whose button title is bound to buttonSelect.
   */
  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * Supplies the title, price, discount, unit and benefit fields shown on the card.
   */
  @Bindable
  protected TariffOrCampaignPackageDto mTariffOrCampaignPackageDto;

  /**
   * The subclass stores this value, but none of its bindings read it.
   */
  @Bindable
  protected DSSourceScreenEnum mSourceType;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; its Impl passes 1 for
   * the package-list LiveData.
   */
  protected ItemDigitalSubscriptionPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonSelect, MaterialCardView cardView, Guideline guideline,
      View linearLayoutTopColor, RecyclerView recyclerViewBenefitIcons,
      TextView textViewDiscountPrice, TextView textViewPackageDescription,
      TextView textViewPackageName, TextView textViewPrice,
      TextView textViewPriceFreeFormatDescription, TextView textViewPriceUnit, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.cardView = cardView;
    this.guideline = guideline;
    this.linearLayoutTopColor = linearLayoutTopColor;
    this.recyclerViewBenefitIcons = recyclerViewBenefitIcons;
    this.textViewDiscountPrice = textViewDiscountPrice;
    this.textViewPackageDescription = textViewPackageDescription;
    this.textViewPackageName = textViewPackageName;
    this.textViewPrice = textViewPrice;
    this.textViewPriceFreeFormatDescription = textViewPriceFreeFormatDescription;
    this.textViewPriceUnit = textViewPriceUnit;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static ItemDigitalSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDigitalSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemDigitalSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_digital_subscription_package, null, false, component);
  }

  public static ItemDigitalSubscriptionPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalSubscriptionPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it to this type.
    return (ItemDigitalSubscriptionPackageBinding)bind(component, view, R.layout.item_digital_subscription_package);
  }
}
