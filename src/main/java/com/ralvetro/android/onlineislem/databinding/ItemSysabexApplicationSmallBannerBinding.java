/*
 * Declares typed view references and bindable banner data for a small banner card layout, and
 * offers static factories that inflate or bind it. A subclass constructor fills the view fields
 * once. The data object is written through the abstract setter and read back through the getter.
 * Every factory overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource, using DataBindingUtil's default component when the caller gives none.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.card.AppCardV4Dto;

public abstract class ItemSysabexApplicationSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final TextView textviewTimer;

  @Bindable
  protected AppCardV4Dto mAppCardV4Dto;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views are stored exactly
   * as given.
   */
  protected ItemSysabexApplicationSmallBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, AppCompatImageView imageViewBanner,
      TextView textviewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewBanner = imageViewBanner;
    this.textviewTimer = textviewTimer;
  }

  /**
   * The implementation in this document stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setAppCardV4Dto(@Nullable AppCardV4Dto appCardV4Dto);

  @Nullable
  public AppCardV4Dto getAppCardV4Dto() {
    return mAppCardV4Dto;
  }

  @NonNull
  public static ItemSysabexApplicationSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. The default component
    // supplies any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSysabexApplicationSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ItemSysabexApplicationSmallBannerBinding>inflateInternal(inflater, R.layout.item_sysabex_application_small_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysabexApplicationSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSysabexApplicationSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root is left unattached.
    return ViewDataBinding.<ItemSysabexApplicationSmallBannerBinding>inflateInternal(inflater, R.layout.item_sysabex_application_small_banner, null, false, component);
  }

  /**
   * The view must come from this layout. The default component is used.
   */
  public static ItemSysabexApplicationSmallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSysabexApplicationSmallBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class registered for this layout resource and creates it over the
    // view.
    return (ItemSysabexApplicationSmallBannerBinding)bind(component, view, R.layout.item_sysabex_application_small_banner);
  }
}
