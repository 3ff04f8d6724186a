/*
 * Declares the views of the chat_bar_chart_layout layout as public final fields, centered on a
 * BarChartView with a warning text, button row and detail button. It adds static bind and inflate
 * methods. Overloads without a component fill in DataBindingUtil's default component and pass this
 * layout's id to the ViewDataBinding helpers. The subclass built there assigns every field through
 * the constructor, and the fields are not reassigned after that.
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
import com.sysabex.cpandroidsdk.utils.customviews.barchart.BarChartView;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

public abstract class ChatBarChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AsgardCustomDetailButton asgardDetailButton;

  @NonNull
  public final BarChartView barChart;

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
   * The order is fixed and several parameters share a type (three LinearLayouts and two
   * TextViews), so a wrong order still compiles but misbinds fields.
   */
  public ChatBarChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsgardCustomDetailButton asgardDetailButton, BarChartView barChart,
      TextView barChartWarningText, LinearLayout buttonLayout, LinearLayout itemLayout,
      LinearLayout lytPieChart, TextView txtPieChart, View view) {
    // Base state is kept first; the view fields follow in declaration order.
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
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ChatBarChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBarChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper picks the binding from the layout id, which makes this cast valid.
    return (ChatBarChartLayoutBinding)bind(component, view, R.layout.chat_bar_chart_layout);
  }

  @Deprecated
  @NonNull
  public static ChatBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to root.
    return (ChatBarChartLayoutBinding)inflateInternal(inflater, R.layout.chat_bar_chart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached view.
    return (ChatBarChartLayoutBinding)inflateInternal(inflater, R.layout.chat_bar_chart_layout, null, false, component);
  }
}
