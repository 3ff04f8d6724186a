/*
 * Holds typed references for one sub-row of the bill list: a subtitle, a sub-price and a divider
 * view. The bind and inflate methods resolve through R.layout.layout_widget_table_list_item and
 * take DataBindingUtil's default component when none is given.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Only three views are exposed here; the root stays with the subclass.
 */
public abstract class LayoutWidgetTableListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWidgetBillSubPrice;

  @NonNull
  public final TextView tvWidgetBillSubTitle;

  /**
   * A plain View, so only View methods such as visibility apply to it.
   */
  @NonNull
  public final View viewDiv;

  /**
   * The price comes before the title in this parameter list, and a subclass must match that order.
   */
  public LayoutWidgetTableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvWidgetBillSubPrice, TextView tvWidgetBillSubTitle,
      View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWidgetBillSubPrice = tvWidgetBillSubPrice;
    this.tvWidgetBillSubTitle = tvWidgetBillSubTitle;
    this.viewDiv = viewDiv;
  }

  /**
   * For an already inflated view, using the default component.
   */
  public static LayoutWidgetTableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetTableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is valid because the lookup is keyed by this layout id.
    return (LayoutWidgetTableListItemBinding)bind(component, view, R.layout.layout_widget_table_list_item);
  }

  @NonNull
  public static LayoutWidgetTableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here.
    return (LayoutWidgetTableListItemBinding)inflateInternal(inflater, R.layout.layout_widget_table_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false.
    return (LayoutWidgetTableListItemBinding)inflateInternal(inflater, R.layout.layout_widget_table_list_item, null, false, component);
  }
}
