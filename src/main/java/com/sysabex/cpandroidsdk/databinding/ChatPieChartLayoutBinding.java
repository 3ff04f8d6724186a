/*
 * Holds the seven views of chat_pie_chart_layout as final fields, including the project's PieChart
 * and AsgardCustomDetailButton views, and declares no bindable variables. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and return the concrete subclass, which
 * locates the views and calls this constructor.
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
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;
import com.sysabex.cpandroidsdk.utils.customviews.piechart.PieChart;

public abstract class ChatPieChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AsgardCustomDetailButton asgardDetailButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * This is the layout's root: the subclass fills it from slot 0, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout lytPieChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView txtPieChart;

  @NonNull
  public final View view;

  /**
   * Only assigns the views it is given, while the subclass does the locating.
   */
  public ChatPieChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsgardCustomDetailButton asgardDetailButton, LinearLayout buttonLayout,
      LinearLayout itemLayout, LinearLayout lytPieChart, PieChart pieChart, TextView txtPieChart,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asgardDetailButton = asgardDetailButton;
    this.buttonLayout = buttonLayout;
    this.itemLayout = itemLayout;
    this.lytPieChart = lytPieChart;
    this.pieChart = pieChart;
    this.txtPieChart = txtPieChart;
    this.view = view;
  }

  @NonNull
  public static ChatPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ChatPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPieChartLayoutBinding>inflateInternal(inflater, R.layout.chat_pie_chart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatPieChartLayoutBinding>inflateInternal(inflater, R.layout.chat_pie_chart_layout, null, false, component);
  }

  /**
   * Binds a tree already inflated from chat_pie_chart_layout, using the default component.
   */
  public static ChatPieChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPieChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (ChatPieChartLayoutBinding)bind(component, view, R.layout.chat_pie_chart_layout);
  }
}
