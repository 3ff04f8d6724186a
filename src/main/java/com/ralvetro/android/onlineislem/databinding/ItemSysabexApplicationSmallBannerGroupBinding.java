/*
 * Declares the view references and bindable group data for a small-banner group layout, which is a
 * RecyclerView plus a page indicator, together with static factories to inflate or bind it. The
 * subclass constructor fills the two views. The group object is set through the abstract setter
 * and read back with the getter. All overloads end in ViewDataBinding.inflateInternal or bind with
 * the same layout resource, using the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.creditcard.CardListGroupDTO;
import com.zhpan.indicator.IndicatorView;

public abstract class ItemSysabexApplicationSmallBannerGroupBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CardListGroupDTO mCardListGroupDTO;

  /**
   * The two views are stored as given. _localFieldCount sizes the base class's observed-field
   * table.
   */
  protected ItemSysabexApplicationSmallBannerGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation in this document only stores the reference.
   */
  public abstract void setCardListGroupDTO(@Nullable CardListGroupDTO cardListGroupDTO);

  @Nullable
  public CardListGroupDTO getCardListGroupDTO() {
    return mCardListGroupDTO;
  }

  @NonNull
  public static ItemSysabexApplicationSmallBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSysabexApplicationSmallBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout is inflated and the binding created for it is returned with this type.
    return ViewDataBinding.<ItemSysabexApplicationSmallBannerGroupBinding>inflateInternal(inflater, R.layout.item_sysabex_application_small_banner_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysabexApplicationSmallBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSysabexApplicationSmallBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated view stays unattached.
    return ViewDataBinding.<ItemSysabexApplicationSmallBannerGroupBinding>inflateInternal(inflater, R.layout.item_sysabex_application_small_banner_group, null, false, component);
  }

  public static ItemSysabexApplicationSmallBannerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSysabexApplicationSmallBannerGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. Its binding is looked up by the layout resource.
    return (ItemSysabexApplicationSmallBannerGroupBinding)bind(component, view, R.layout.item_sysabex_application_small_banner_group);
  }
}
