/*
 * Exposes the live chat bubble's Lottie animation, text and dot as public final fields. Static
 * factories inflate live_chat_bubble_layout or bind an existing instance of it. The plain
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind with the layout id. Since the layout has no bindable properties, callers
 * drive the animation, text and dot directly through these fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

/**
 * Binding for live_chat_bubble_layout: the live chat state bubble.
 */
public abstract class LiveChatBubbleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView txvLiveChatBubbleText;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLiveChatBubbleDot;

    /**
     * Arguments arrive in alphabetical field order. The subclass reads lottieAnimationView from
     * bindings[1], txvLiveChatBubbleText from bindings[3] and viewLiveChatBubbleDot from
     * bindings[2].
     */
    protected LiveChatBubbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnimationView, TextView txvLiveChatBubbleText, View viewLiveChatBubbleDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimationView = lottieAnimationView;
        this.txvLiveChatBubbleText = txvLiveChatBubbleText;
        this.viewLiveChatBubbleDot = viewLiveChatBubbleDot;
    }

    @NonNull
    public static LiveChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false is the parentless form of the overload below.
        return ViewDataBinding.<LiveChatBubbleLayoutBinding>inflateInternal(inflater, R.layout.live_chat_bubble_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LiveChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveChatBubbleLayoutBinding>inflateInternal(inflater, R.layout.live_chat_bubble_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from live_chat_bubble_layout, using the default component.
     */
    public static LiveChatBubbleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveChatBubbleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveChatBubbleLayoutBinding)bind(component, view, R.layout.live_chat_bubble_layout);
    }
}
