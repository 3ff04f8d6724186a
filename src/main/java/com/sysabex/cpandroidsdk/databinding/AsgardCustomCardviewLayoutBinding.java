/*
 * Holds the two views of asgard_custom_cardview_layout, a CardView and a plain View, as public
 * final fields set once by the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The shorter ones supply DataBindingUtil's
 * default component, and the single-argument form uses no parent and does not attach. bind wraps a
 * view already inflated from this layout and casts the result to this type.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for asgard_custom_cardview_layout: a card with a corner triangle.
 */
public abstract class AsgardCustomCardviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView crdvCustom;

    @NonNull
    public final View viewCornerTriangle;

    /**
     * Parameters come as crdvCustom, then viewCornerTriangle, and a subclass must pass the views
     * in that order.
     */
    protected AsgardCustomCardviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView crdvCustom, View viewCornerTriangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crdvCustom = crdvCustom;
        this.viewCornerTriangle = viewCornerTriangle;
    }

    @NonNull
    public static AsgardCustomCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AsgardCustomCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AsgardCustomCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AsgardCustomCardviewLayoutBinding>inflateInternal(inflater, R.layout.asgard_custom_cardview_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AsgardCustomCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AsgardCustomCardviewLayoutBinding>inflateInternal(inflater, R.layout.asgard_custom_cardview_layout, root, attachToRoot, component);
    }

    public static AsgardCustomCardviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AsgardCustomCardviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from asgard_custom_cardview_layout, the id handed
        // to ViewDataBinding.bind.
        return (AsgardCustomCardviewLayoutBinding)bind(component, view, R.layout.asgard_custom_cardview_layout);
    }
}
