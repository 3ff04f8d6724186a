/*
 * Declares the button, image and text fields of the no-data layout, plus static factories. These
 * inflate layout_no_data without a parent, or bind an already inflated view, using the default
 * binding component unless one is passed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutNoDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonNoData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewGroup;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewNoData;

    protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvetro.core.customview.TButton buttonNoData
        , androidx.appcompat.widget.AppCompatImageView imageViewGroup
        , com.ralvetro.core.customview.TTextView textViewNoData
    ) {
        // The subclass passes the views in this order: button, image, text.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNoData = buttonNoData;
        this.imageViewGroup = imageViewGroup;
        this.textViewNoData = textViewNoData;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and without attaching, so the caller must place the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.layout_no_data, null, false, component);
    }
    public static LayoutNoDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from layout_no_data, using the given component.
        return (LayoutNoDataBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ralvetro.android.onlineislem.R.layout.layout_no_data);
    }
}
