/*
 * Declares the views of the chart_list_item layout as public final fields and offers static
 * factories that either inflate that layout or bind an existing view of it. Every inflate overload
 * ends in inflateInternal with R.layout.chart_list_item, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;

/**
 * Binding for chart_list_item: one legend row of a chart.
 */
public abstract class ChartListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView chartInfoText;

    @NonNull
    public final TextView chartPriceText;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View keyIcon;

    @NonNull
    public final ImageView overflowIcon;

    /**
     * Parameters follow the fields' alphabetical order, and each view is stored in the field of
     * the same name, so a subclass must pass the views in exactly that order.
     */
    protected ChartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView chartInfoText, TextView chartPriceText, View keyIcon, ImageView overflowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartInfoText = chartInfoText;
        this.chartPriceText = chartPriceText;
        this.keyIcon = keyIcon;
        this.overflowIcon = overflowIcon;
    }

    @NonNull
    public static ChartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChartListItemBinding>inflateInternal(inflater, R.layout.chart_list_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight to the inflater; with attachToRoot true the new tree
        // is added to root.
        return ViewDataBinding.<ChartListItemBinding>inflateInternal(inflater, R.layout.chart_list_item, root, attachToRoot, component);
    }

    public static ChartListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from chart_list_item rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChartListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChartListItemBinding)bind(component, view, R.layout.chart_list_item);
    }
}
