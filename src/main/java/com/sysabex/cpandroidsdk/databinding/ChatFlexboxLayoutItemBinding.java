/*
 * Exposes the six views of chat_flexbox_layout_item, a border card, a content layout, a frame
 * named lytImgLottie, an icon image, a Lottie animation view and the flex button, as public final
 * fields. Static factories inflate the layout or bind an existing view; those without a component
 * argument add DataBindingUtil's default component and forward to the deprecated overloads that
 * name R.layout.chat_flexbox_layout_item.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

/**
 * Binding for chat_flexbox_layout_item: one flex button with its icon or Lottie animation.
 */
public abstract class ChatFlexboxLayoutItemBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animLottieView;

    @NonNull
    public final AppCompatButton flexButton;

    @NonNull
    public final CardView flexButtonBorder;

    @NonNull
    public final ImageView imgvIcon;

    @NonNull
    public final LinearLayout lytContent;

    @NonNull
    public final FrameLayout lytImgLottie;

    /**
     * Views are taken in alphabetical field order; ChatFlexboxLayoutItemBindingImpl passes them
     * from array slots 5, 6, 1, 4, 2, 3 to match.
     */
    protected ChatFlexboxLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animLottieView, AppCompatButton flexButton, CardView flexButtonBorder, ImageView imgvIcon, LinearLayout lytContent, FrameLayout lytImgLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animLottieView = animLottieView;
        this.flexButton = flexButton;
        this.flexButtonBorder = flexButtonBorder;
        this.imgvIcon = imgvIcon;
        this.lytContent = lytContent;
        this.lytImgLottie = lytImgLottie;
    }

    @NonNull
    public static ChatFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; either way the binding for the new tree
        // is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatFlexboxLayoutItemBinding>inflateInternal(inflater, R.layout.chat_flexbox_layout_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatFlexboxLayoutItemBinding>inflateInternal(inflater, R.layout.chat_flexbox_layout_item, root, attachToRoot, component);
    }

    public static ChatFlexboxLayoutItemBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFlexboxLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatFlexboxLayoutItemBinding)bind(component, view, R.layout.chat_flexbox_layout_item);
    }
}
