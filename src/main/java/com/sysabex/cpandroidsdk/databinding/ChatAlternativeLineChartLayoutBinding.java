/*
 * Declares the views of the chat_alternative_line_chart_layout layout as public final fields, with
 * static bind and inflate methods that produce a binding for it. Each overload without a component
 * argument forwards to the matching overload with DataBindingUtil's default component. Those
 * overloads pass this layout's id to the ViewDataBinding helpers, which build the concrete
 * subclass. The subclass then fills the fields through this class's constructor. The fields are
 * assigned once and are not reassigned.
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
import com.sysabex.cpandroidsdk.utils.customviews.alternativelinechart.AlternativeLineChart;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

public abstract class ChatAlternativeLineChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AsgardCustomDetailButton asgardDetailButton;

  @NonNull
  public final AlternativeLineChart barChart;

  @NonNull
  public final TextView barChartWarningText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout lytPieChart;

  @NonNull
  public final TextView txtPieChart;

  @NonNull
  public final View view;

  /**
   * Views arrive in a fixed parameter order, and callers must keep it. Three parameters are
   * LinearLayouts and two are TextViews, so swapping two of them still compiles but binds the
   * wrong view to a field.
   */
  public ChatAlternativeLineChartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AsgardCustomDetailButton asgardDetailButton, AlternativeLineChart barChart,
      TextView barChartWarningText, LinearLayout buttonLayout, LinearLayout itemLayout,
      LinearLayout lytPieChart, TextView txtPieChart, View view) {
    // The base class keeps the component, the root and the local field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.asgardDetailButton = asgardDetailButton;
    this.barChart = barChart;
    this.barChartWarningText = barChartWarningText;
    this.buttonLayout = buttonLayout;
    this.itemLayout = itemLayout;
    this.lytPieChart = lytPieChart;
    this.txtPieChart = txtPieChart;
    this.view = view;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ChatAlternativeLineChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAlternativeLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAlternativeLineChartLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the generic helper which binding to build; the cast only holds for this
    // layout.
    return (ChatAlternativeLineChartLayoutBinding)bind(component, view, R.layout.chat_alternative_line_chart_layout);
  }

  @Deprecated
  @NonNull
  public static ChatAlternativeLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // view itself.
    return (ChatAlternativeLineChartLayoutBinding)inflateInternal(inflater, R.layout.chat_alternative_line_chart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAlternativeLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form ends in inflateInternal with a null parent and attachToRoot false, so the
    // root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAlternativeLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatAlternativeLineChartLayoutBinding)inflateInternal(inflater, R.layout.chat_alternative_line_chart_layout, null, false, component);
  }
}
