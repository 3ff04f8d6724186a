/*
 * Exposes a row's divider View and item TextView as public final fields. Static factories inflate
 * option_row_layout or bind an existing row. The plain overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal or bind with the layout
 * id.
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
 * Binding for option_row_layout: one row of the options bottom sheet.
 */
public abstract class OptionRowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView itemTv;

    /**
     * The subclass passes the views in this order: the divider first, then the item text.
     */
    protected OptionRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, TextView itemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.itemTv = itemTv;
    }

    @NonNull
    public static OptionRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionRowLayoutBinding>inflateInternal(inflater, R.layout.option_row_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OptionRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionRowLayoutBinding>inflateInternal(inflater, R.layout.option_row_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a row already inflated from option_row_layout, using the default component.
     */
    public static OptionRowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class.
        return (OptionRowLayoutBinding)bind(component, view, R.layout.option_row_layout);
    }
}
