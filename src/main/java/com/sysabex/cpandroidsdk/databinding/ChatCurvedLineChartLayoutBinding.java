/*
 * Holds typed references to the views of a curved line chart card: the chart itself, a warning
 * text, a title text, a detail button, nested linear layouts and a plain View. The constructor
 * stores each reference once in a final field, so they stay fixed for the life of the binding.
 * Static inflate overloads build the layout fresh, while bind wraps a view already inflated from
 * chat_curved_line_chart_layout. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the component-taking forms that call into the
 * data binding library.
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
import com.sysabex.cpandroidsdk.utils.customviews.curvedlinechart.CurvedLineChart;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

public abstract class ChatCurvedLineChartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AsgardCustomDetailButton asgardDetailButton;

    @NonNull
    public final TextView barChartWarningText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CurvedLineChart curvedLineChart;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout lytPieChart;

    @NonNull
    public final TextView txtPieChart;

    @NonNull
    public final View view;

    /**
     * Argument order must match the subclass's casts from its bindings array. Views of the same
     * type, such as the three LinearLayouts, would otherwise be swapped without a compile error.
     */
    public ChatCurvedLineChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AsgardCustomDetailButton asgardDetailButton, TextView barChartWarningText,
        LinearLayout buttonLayout, CurvedLineChart curvedLineChart, LinearLayout itemLayout,
        LinearLayout lytPieChart, TextView txtPieChart, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asgardDetailButton = asgardDetailButton;
        this.barChartWarningText = barChartWarningText;
        this.buttonLayout = buttonLayout;
        this.curvedLineChart = curvedLineChart;
        this.itemLayout = itemLayout;
        this.lytPieChart = lytPieChart;
        this.txtPieChart = txtPieChart;
        this.view = view;
    }

    @NonNull
    public static ChatCurvedLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // also becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCurvedLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatCurvedLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ChatCurvedLineChartLayoutBinding>inflateInternal(inflater, R.layout.chat_curved_line_chart_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatCurvedLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatCurvedLineChartLayoutBinding>inflateInternal(inflater, R.layout.chat_curved_line_chart_layout, root, attachToRoot, component);
    }

    public static ChatCurvedLineChartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCurvedLineChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // then cast to this type.
        return (ChatCurvedLineChartLayoutBinding)bind(component, view, R.layout.chat_curved_line_chart_layout);
    }
}
