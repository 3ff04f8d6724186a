/*
 * Gives typed access to the four views of the item_chart_tooltip layout: a LinearLayout and three
 * TextViews, held in public final fields set by the concrete subclass. Every static bind and
 * inflate overload ends in bind or inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class ItemChartTooltipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytTooltip;

  @NonNull
  public final TextView txtItemChartText;

  @NonNull
  public final TextView txtItemChartValue;

  @NonNull
  public final TextView txtWarning;

  /**
   * Hands the component, root and observed field count to ViewDataBinding, then stores each view
   * as passed.
   */
  public ItemChartTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytTooltip, TextView txtItemChartText, TextView txtItemChartValue,
      TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytTooltip = lytTooltip;
    this.txtItemChartText = txtItemChartText;
    this.txtItemChartValue = txtItemChartValue;
    this.txtWarning = txtWarning;
  }

  public static ItemChartTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChartTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, since the id passed on is always
    // R.layout.item_chart_tooltip.
    return (ItemChartTooltipBinding)bind(component, view, R.layout.item_chart_tooltip);
  }

  @NonNull
  @Deprecated
  public static ItemChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; a null parent returns it
    // unattached.
    return (ItemChartTooltipBinding)inflateInternal(inflater, R.layout.item_chart_tooltip, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return (ItemChartTooltipBinding)inflateInternal(inflater, R.layout.item_chart_tooltip, null, false, component);
  }
}
