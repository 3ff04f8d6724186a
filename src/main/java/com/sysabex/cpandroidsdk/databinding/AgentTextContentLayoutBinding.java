/*
 * Abstract data-binding class for agent_text_content_layout, holding two TextViews, textView and
 * tvTime. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.agent_text_content_layout, using DataBindingUtil's default component unless one is
 * passed in; a subclass supplies both views.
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

public abstract class AgentTextContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvTime;

    /**
     * Both views are TextViews, so argument order decides the fields: the first becomes textView
     * and the second tvTime. i is the observed field count, which is 0 in the subclass.
     */
    public AgentTextContentLayoutBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.textView = textView;
        this.tvTime = textView2;
    }

    @NonNull
    public static AgentTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgentTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AgentTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AgentTextContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agent_text_content_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AgentTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AgentTextContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agent_text_content_layout, root, attachToRoot, component);
    }

    /**
     * Wraps an existing agent_text_content_layout view without inflating.
     */
    public static AgentTextContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentTextContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgentTextContentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.agent_text_content_layout);
    }
}
