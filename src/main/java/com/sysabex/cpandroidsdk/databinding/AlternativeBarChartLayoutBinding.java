/*
 * Holds direct references to the views of alternative_bar_chart_layout as public final fields, set
 * once by the protected constructor that a concrete subclass calls with views already found. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The shorter
 * overloads fill in DataBindingUtil's default component, and the single-argument form inflates
 * with no parent and without attaching. The bind overloads wrap an existing view inflated from
 * this layout and cast the returned binding to this type.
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
import com.sysabex.cpandroidsdk.utils.customviews.alternativebarchart.AlternativeBarChart;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

/**
 * Binding for alternative_bar_chart_layout: title, warning text, the bar chart, its legend rows and the details button.
 */
public abstract class AlternativeBarChartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AsgardCustomDetailButton asgardDetailButton;

    @NonNull
    public final AlternativeBarChart barChart;

    @NonNull
    public final TextView barChartWarningText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView txtPieChart;

    @NonNull
    public final View view;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view parameters arrive in this fixed
     * order and are stored unchanged.
     */
    protected AlternativeBarChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AsgardCustomDetailButton asgardDetailButton, AlternativeBarChart barChart, TextView barChartWarningText, LinearLayout buttonLayout, LinearLayout itemLayout, TextView txtPieChart, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asgardDetailButton = asgardDetailButton;
        this.barChart = barChart;
        this.barChartWarningText = barChartWarningText;
        this.buttonLayout = buttonLayout;
        this.itemLayout = itemLayout;
        this.txtPieChart = txtPieChart;
        this.view = view;
    }

    @NonNull
    public static AlternativeBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which passes root and attachToRoot through to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlternativeBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root, attachToRoot false and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlternativeBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlternativeBarChartLayoutBinding>inflateInternal(inflater, R.layout.alternative_bar_chart_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AlternativeBarChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlternativeBarChartLayoutBinding>inflateInternal(inflater, R.layout.alternative_bar_chart_layout, root, attachToRoot, component);
    }

    public static AlternativeBarChartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlternativeBarChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from alternative_bar_chart_layout, the id passed
        // to ViewDataBinding.bind.
        return (AlternativeBarChartLayoutBinding)bind(component, view, R.layout.alternative_bar_chart_layout);
    }
}
