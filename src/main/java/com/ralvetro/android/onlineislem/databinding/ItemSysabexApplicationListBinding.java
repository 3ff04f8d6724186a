/*
 * Declares the abstract binding for one application row in a list. It exposes the row's open
 * button, icon, divider image and title text, and holds the AppCardV4Dto that subclasses bind.
 * getAppCardV4Dto returns whatever card was last stored. Every inflate and bind method goes
 * through ViewDataBinding with the item_sysabex_application_list layout id, and the variants
 * without a component fill in DataBindingUtil's default one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.AppCardV4Dto;

public abstract class ItemSysabexApplicationListBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonOpenApplication;

  @NonNull
  public final AppCompatImageView imageViewApplicationIcon;

  @NonNull
  public final ImageView imageViewSpinnerDivider;

  @NonNull
  public final TTextView textViewApplicationTitle;

  /**
   * This is the card that the row shows. It is null until a subclass stores one through
   * setAppCardV4Dto.
   */
  @Bindable
  protected AppCardV4Dto mAppCardV4Dto;

  /**
   * A subclass must pass the four views in this parameter order. _localFieldCount is the number of
   * observable fields the base class tracks for it.
   */
  protected ItemSysabexApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonOpenApplication,
      AppCompatImageView imageViewApplicationIcon, ImageView imageViewSpinnerDivider,
      TTextView textViewApplicationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenApplication = buttonOpenApplication;
    this.imageViewApplicationIcon = imageViewApplicationIcon;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.textViewApplicationTitle = textViewApplicationTitle;
  }

  /**
   * Callers use this to give the row its card; setVariable with the card's id also ends up here.
   */
  public abstract void setAppCardV4Dto(@Nullable AppCardV4Dto appCardV4Dto);

  @Nullable
  public AppCardV4Dto getAppCardV4Dto() {
    // Returns the stored reference as is, which may be null if no card has been set.
    return mAppCardV4Dto;
  }

  @NonNull
  public static ItemSysabexApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the row is not added to
    // it.
    return (ItemSysabexApplicationListBinding)ViewDataBinding.<ItemSysabexApplicationListBinding>inflateInternal(inflater, R.layout.item_sysabex_application_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysabexApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row with no parent, so it gets no layout params from a container.
    return (ItemSysabexApplicationListBinding)ViewDataBinding.<ItemSysabexApplicationListBinding>inflateInternal(inflater, R.layout.item_sysabex_application_list, null, false, component);
  }

  /**
   * Binds an existing view, which must come from item_sysabex_application_list.
   */
  public static ItemSysabexApplicationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysabexApplicationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; any other layout yields a
    // different binding type.
    return (ItemSysabexApplicationListBinding)bind(component, view, R.layout.item_sysabex_application_list);
  }
}
