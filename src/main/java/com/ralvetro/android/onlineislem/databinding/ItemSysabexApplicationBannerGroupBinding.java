/*
 * Declares the abstract binding for the banner-group layout. It exposes the layout's RecyclerView
 * and title TextView and holds a CardListGroupDTO for subclasses to bind. Every inflate and bind
 * method goes through ViewDataBinding with the item_sysabex_application_banner_group layout id.
 * The variants that take no component fill in DataBindingUtil's default component, and the library
 * then picks the concrete binding for that layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.creditcard.CardListGroupDTO;

public abstract class ItemSysabexApplicationBannerGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The group model for this layout. Only subclasses assign it, through setCardListGroupDTO, and
   * it stays null until then.
   */
  @Bindable
  protected CardListGroupDTO mCardListGroupDTO;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete class in this document passes 0.
   */
  protected ItemSysabexApplicationBannerGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setCardListGroupDTO(@Nullable CardListGroupDTO cardListGroupDTO);

  @NonNull
  public static ItemSysabexApplicationBannerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationBannerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the new view is not added
    // to it.
    return (ItemSysabexApplicationBannerGroupBinding)ViewDataBinding.<ItemSysabexApplicationBannerGroupBinding>inflateInternal(inflater, R.layout.item_sysabex_application_banner_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysabexApplicationBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return (ItemSysabexApplicationBannerGroupBinding)ViewDataBinding.<ItemSysabexApplicationBannerGroupBinding>inflateInternal(inflater, R.layout.item_sysabex_application_banner_group, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from item_sysabex_application_banner_group.
   */
  public static ItemSysabexApplicationBannerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysabexApplicationBannerGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout. A view from another layout maps to
    // a different binding class, and the cast then throws.
    return (ItemSysabexApplicationBannerGroupBinding)bind(component, view, R.layout.item_sysabex_application_banner_group);
  }
}
