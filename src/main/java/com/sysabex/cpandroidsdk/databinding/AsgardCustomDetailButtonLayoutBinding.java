/*
 * Holds the three views of asgard_custom_detail_button_layout as public final fields set once by
 * the protected constructor: the link text, its arrow image and the LinearLayout around them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The shorter
 * ones fill in DataBindingUtil's default component, and the single-argument form inflates with no
 * parent and without attaching. bind wraps an already inflated view of this layout and casts the
 * result to this type.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for asgard_custom_detail_button_layout: the details link text and its arrow icon.
 */
public abstract class AsgardCustomDetailButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final ImageView btnDetailIcon;

    @NonNull
    public final LinearLayout lytDetailButton;

    /**
     * Parameters come as btnDetail, btnDetailIcon, lytDetailButton, and a subclass must pass the
     * views in that order.
     */
    protected AsgardCustomDetailButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDetail, ImageView btnDetailIcon, LinearLayout lytDetailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.btnDetailIcon = btnDetailIcon;
        this.lytDetailButton = lytDetailButton;
    }

    @NonNull
    public static AsgardCustomDetailButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which passes root and attachToRoot through to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AsgardCustomDetailButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AsgardCustomDetailButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AsgardCustomDetailButtonLayoutBinding>inflateInternal(inflater, R.layout.asgard_custom_detail_button_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AsgardCustomDetailButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AsgardCustomDetailButtonLayoutBinding>inflateInternal(inflater, R.layout.asgard_custom_detail_button_layout, root, attachToRoot, component);
    }

    public static AsgardCustomDetailButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AsgardCustomDetailButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from asgard_custom_detail_button_layout, the id
        // handed to ViewDataBinding.bind.
        return (AsgardCustomDetailButtonLayoutBinding)bind(component, view, R.layout.asgard_custom_detail_button_layout);
    }
}
