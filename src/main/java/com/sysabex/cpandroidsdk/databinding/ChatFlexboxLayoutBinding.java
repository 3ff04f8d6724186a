/*
 * Exposes the flexboxLayout LinearLayout of chat_flexbox_layout as a public final field and
 * supplies static inflate and bind factories for that layout. Each factory without a component
 * argument adds DataBindingUtil's default component and forwards to a deprecated overload, which
 * calls inflateInternal or bind with R.layout.chat_flexbox_layout.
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
 * Binding for chat_flexbox_layout: the container of the flex buttons.
 */
public abstract class ChatFlexboxLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flexboxLayout;

    /**
     * Takes the already-found view and does no lookup itself, so the view passed must belong to
     * chat_flexbox_layout.
     */
    protected ChatFlexboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flexboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
    }

    @NonNull
    public static ChatFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatFlexboxLayoutBinding>inflateInternal(inflater, R.layout.chat_flexbox_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatFlexboxLayoutBinding>inflateInternal(inflater, R.layout.chat_flexbox_layout, root, attachToRoot, component);
    }

    public static ChatFlexboxLayoutBinding bind(@NonNull View view) {
        // Reuses a view that is already inflated instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFlexboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatFlexboxLayoutBinding)bind(component, view, R.layout.chat_flexbox_layout);
    }
}
