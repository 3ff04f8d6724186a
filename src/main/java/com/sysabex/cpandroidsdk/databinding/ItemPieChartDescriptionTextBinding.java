/*
 * Gives typed access to the single text view in the item_pie_chart_description_text layout. Its
 * static bind and inflate methods pass that layout's id to ViewDataBinding helpers, and the
 * default-component overloads delegate to the deprecated ones.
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
 * Abstract; the concrete subclass keeps the LinearLayout root in a private field, so only the text
 * view is exposed here.
 */
public abstract class ItemPieChartDescriptionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvDescription;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound.
   */
  public ItemPieChartDescriptionTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvDescription = txvDescription;
  }

  /**
   * Expects the root of item_pie_chart_description_text, inflated without binding.
   */
  public static ItemPieChartDescriptionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPieChartDescriptionTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPieChartDescriptionTextBinding)bind(component, view, R.layout.item_pie_chart_description_text);
  }

  @NonNull
  public static ItemPieChartDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the row is returned detached, so the caller can add it to a container
   * such as a description list.
   */
  @NonNull
  public static ItemPieChartDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPieChartDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPieChartDescriptionTextBinding)inflateInternal(inflater, R.layout.item_pie_chart_description_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPieChartDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root without parent layout parameters.
    return (ItemPieChartDescriptionTextBinding)inflateInternal(inflater, R.layout.item_pie_chart_description_text, null, false, component);
  }
}
