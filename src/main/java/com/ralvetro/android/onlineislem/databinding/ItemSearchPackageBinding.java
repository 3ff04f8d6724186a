/*
 * Binds the item_search_package card layout to a PackageItemDto variable. It exposes the card
 * root, two constraint layouts, the top color strip, four text views and a separator as final
 * fields. Each inflate and bind overload leads to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_search_package. The overloads without a component use
 * DataBindingUtil's default component. A concrete subclass locates the views, passes them in
 * constructor order and implements setPackageItemDto.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.search.PackageItemDto;

public abstract class ItemSearchPackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutTopColor;

  @NonNull
  public final TTextView textViewPackageDescription;

  @NonNull
  public final TTextView textViewPackageName;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final View viewSeperator;

  @Bindable
  protected PackageItemDto mPackageItemDto;

  /**
   * Stores views that the subclass has already cast. Their parameter order must match the order
   * the subclass passes them in.
   */
  protected ItemSearchPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutAll,
      ConstraintLayout constraintLayoutTop, LinearLayout linearLayoutTopColor,
      TTextView textViewPackageDescription, TTextView textViewPackageName,
      TTextView textViewPrice, TTextView textViewPriceUnit, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutTop = constraintLayoutTop;
    this.linearLayoutTopColor = linearLayoutTopColor;
    this.textViewPackageDescription = textViewPackageDescription;
    this.textViewPackageName = textViewPackageName;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Implementations store the package and schedule a rebind. Null clears the name, price and unit
   * texts.
   */
  public abstract void setPackageItemDto(@Nullable PackageItemDto packageItemDto);

  @NonNull
  public static ItemSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemSearchPackageBinding>inflateInternal(inflater, R.layout.item_search_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemSearchPackageBinding>inflateInternal(inflater, R.layout.item_search_package, null, false, component);
  }

  public static ItemSearchPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_package layout for the cast to hold.
    return (ItemSearchPackageBinding)bind(component, view, R.layout.item_search_package);
  }
}
