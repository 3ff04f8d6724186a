/*
 * Abstract data-binding class for agent_icon_content_layout, holding a bot-name TextView and a
 * ShapeableImageView icon. Its static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.agent_icon_content_layout, using DataBindingUtil's default component unless one is
 * passed in; a subclass supplies the two views.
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

public abstract class AgentIconContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView botName;
    @NonNull
    public final ShapeableImageView icon;

    /**
     * i is the observed local field count passed to ViewDataBinding, and the subclass passes 0.
     * The TextView argument comes first and the icon second.
     */
    public AgentIconContentLayoutBinding(Object obj, View view, int i, TextView textView, ShapeableImageView shapeableImageView) {
        super(obj, view, i);
        this.botName = textView;
        this.icon = shapeableImageView;
    }

    @NonNull
    public static AgentIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgentIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AgentIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AgentIconContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agent_icon_content_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AgentIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AgentIconContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agent_icon_content_layout, root, attachToRoot, component);
    }

    /**
     * Wraps an existing agent_icon_content_layout view without inflating.
     */
    public static AgentIconContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentIconContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgentIconContentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.agent_icon_content_layout);
    }
}
