/*
 * Holds the two views of bot_icon_content_layout, a TextView for the name and a ShapeableImageView
 * for the icon, as public final fields set once by the protected constructor. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id. The shorter ones supply
 * DataBindingUtil's default component, and the single-argument form uses no parent and does not
 * attach. bind wraps a view already inflated from this layout and casts the result to this type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

/**
 * Binding for bot_icon_content_layout: the bot icon and its name.
 */
public abstract class BotIconContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView botName;

    @NonNull
    public final ShapeableImageView icon;

    /**
     * Stores botName, then icon, in that parameter order and unchanged.
     */
    protected BotIconContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView botName, ShapeableImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botName = botName;
        this.icon = icon;
    }

    @NonNull
    public static BotIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which passes root and attachToRoot through to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BotIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BotIconContentLayoutBinding>inflateInternal(inflater, R.layout.bot_icon_content_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BotIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BotIconContentLayoutBinding>inflateInternal(inflater, R.layout.bot_icon_content_layout, root, attachToRoot, component);
    }

    public static BotIconContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotIconContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bot_icon_content_layout, the id handed to
        // ViewDataBinding.bind.
        return (BotIconContentLayoutBinding)bind(component, view, R.layout.bot_icon_content_layout);
    }
}
