/*
 * Declares the data-binding contract for a settings group row: two separator views, a
 * RecyclerView, a title label and a bindable SysabexSettingsCategoryItemDTO held for a concrete
 * subclass to apply. Inflation and binding both delegate to ViewDataBinding with
 * item_sysabex_group_settings, the non-deprecated calls supplying DataBindingUtil's default
 * component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.general.SysabexSettingsCategoryItemDTO;

/**
 * Data-binding base for item_sysabex_group_settings; only the no-parent inflate overloads exist,
 * so attaching is left to the caller.
 */
public abstract class ItemSysabexGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView titleText;

  /**
   * Read when the concrete binding executes its bindings; nothing in this class writes it.
   */
  @Bindable
  protected SysabexSettingsCategoryItemDTO mItem;

  /**
   * _localFieldCount sizes observable tracking in ViewDataBinding; the four views arrive already
   * resolved.
   */
  protected ItemSysabexGroupSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorTop, View separatorBottom, RecyclerView recyclerView,
      TTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Deprecated
  @NonNull
  public static ItemSysabexGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root has no parent.
    return ViewDataBinding.<ItemSysabexGroupSettingsBinding>inflateInternal(inflater, R.layout.item_sysabex_group_settings, null, false, component);
  }

  @NonNull
  public static ItemSysabexGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSysabexGroupSettingsBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate path does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysabexGroupSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the data-binding mapper ties item_sysabex_group_settings to a subclass of
    // this type.
    return (ItemSysabexGroupSettingsBinding)ViewDataBinding.bind(component, view, R.layout.item_sysabex_group_settings);
  }
}
