/*
 * Declares the binding type for popup_slice, with one view field and the static entry points that
 * create the binding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which give the layout id to inflateInternal. The bind
 * overloads do the same for a view that already exists, through the superclass bind. Concrete
 * subclasses hand the view found for popupLayout to the protected constructor.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for popup_slice: the popup shown over a chart slice.
 */
public abstract class PopupSliceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout popupLayout;

    protected PopupSliceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout popupLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupLayout = popupLayout;
    }

    @NonNull
    public static PopupSliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupSliceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is neither attached nor given layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupSliceBinding>inflateInternal(inflater, R.layout.popup_slice, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopupSliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSliceBinding>inflateInternal(inflater, R.layout.popup_slice, root, attachToRoot, component);
    }

    public static PopupSliceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSliceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from popup_slice, whose layout id is passed
        // along for the lookup.
        return (PopupSliceBinding)bind(component, view, R.layout.popup_slice);
    }
}
