/*
 * Gives typed access to the views of the donut_pie_chart_layout resource: a detail button, three
 * linear layouts, a clickable pie chart, a text view and a plain view. The static inflate and bind
 * methods pass that layout id and a binding component to ViewDataBinding, which builds the
 * concrete subclass and hands the found views to the constructor. The overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated overloads that
 * take it explicitly.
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
import com.sysabex.cpandroidsdk.utils.customviews.donutchart.ClickablePieChart;

public abstract class DonutPieChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AsgardCustomDetailButton asgardDetailButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout lytPieChart;

  @NonNull
  public final ClickablePieChart pieChart;

  @NonNull
  public final TextView txtPieChart;

  @NonNull
  public final View view;

  /**
   * Each view reference is stored in a final field, so the set of views stays fixed for the life
   * of the binding. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  public DonutPieChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsgardCustomDetailButton asgardDetailButton, LinearLayout buttonLayout,
      LinearLayout itemLayout, LinearLayout lytPieChart, ClickablePieChart pieChart,
      TextView txtPieChart, View view) {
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
  public static DonutPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DonutPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along is donut_pie_chart_layout, so view is expected to be the root of
   * that layout.
   */
  public static DonutPieChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonutPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the binding wraps a detached view tree, and the
    // caller adds getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.donut_pie_chart_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DonutPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root during inflation. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.donut_pie_chart_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DonutPieChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for donut_pie_chart_layout.
    return (DonutPieChartLayoutBinding)bind(component, view, R.layout.donut_pie_chart_layout);
  }
}
