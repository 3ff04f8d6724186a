/*
 * Holds typed references to the bill card row: a title, price and description, a nested
 * RecyclerView and a detail button, all inside a MaterialCardView. The static bind and inflate
 * methods resolve through R.layout.layout_widget_table_item. When the caller gives no component,
 * they fill in DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

/**
 * Abstract; a subclass supplies the six views in constructor order, and the final fields keep them
 * for the binding's life.
 */
public abstract class LayoutWidgetTableItemBinding extends ViewDataBinding {
  @NonNull
  public final AsgardCustomDetailButton btnDetail;

  /**
   * The adapter and layout manager for this nested list are not set here, so the caller must
   * supply them before any items show.
   */
  @NonNull
  public final RecyclerView rwBillWidgetDetailList;

  @NonNull
  public final TextView tvWidgetBillDescription;

  @NonNull
  public final TextView tvWidgetBillPrice;

  @NonNull
  public final TextView tvWidgetBillTitle;

  @NonNull
  public final MaterialCardView widgetBillCard;

  /**
   * Each parameter is stored unchanged; the three TextView parameters share a type, so passing
   * them in the wrong order would still compile.
   */
  public LayoutWidgetTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AsgardCustomDetailButton btnDetail, RecyclerView rwBillWidgetDetailList,
      TextView tvWidgetBillDescription, TextView tvWidgetBillPrice, TextView tvWidgetBillTitle,
      MaterialCardView widgetBillCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.rwBillWidgetDetailList = rwBillWidgetDetailList;
    this.tvWidgetBillDescription = tvWidgetBillDescription;
    this.tvWidgetBillPrice = tvWidgetBillPrice;
    this.tvWidgetBillTitle = tvWidgetBillTitle;
    this.widgetBillCard = widgetBillCard;
  }

  /**
   * For a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static LayoutWidgetTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which is why the result can be cast to this type.
    return (LayoutWidgetTableItemBinding)bind(component, view, R.layout.layout_widget_table_item);
  }

  @NonNull
  public static LayoutWidgetTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the chain ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return (LayoutWidgetTableItemBinding)inflateInternal(inflater, R.layout.layout_widget_table_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (LayoutWidgetTableItemBinding)inflateInternal(inflater, R.layout.layout_widget_table_item, null, false, component);
  }
}
