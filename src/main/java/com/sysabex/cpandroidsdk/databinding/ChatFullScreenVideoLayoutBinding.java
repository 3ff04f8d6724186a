/*
 * Exposes the Media3 PlayerView and the close ImageButton of chat_full_screen_video_layout as
 * public final fields, and supplies static factories that inflate that layout or bind an existing
 * view of it. Factories without a component argument add DataBindingUtil's default component and
 * forward to the deprecated overloads, which name R.layout.chat_full_screen_video_layout.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for chat_full_screen_video_layout: the full screen player and its close button.
 */
public abstract class ChatFullScreenVideoLayoutBinding extends ViewDataBinding {

    /**
     * Media3 PlayerView found through the cdn_video id.
     */
    @NonNull
    public final PlayerView cdnVideo;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Stores the two views as given; cdnVideo precedes closeButton in alphabetical order, which
     * the subclass follows.
     */
    protected ChatFullScreenVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView cdnVideo, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdnVideo = cdnVideo;
        this.closeButton = closeButton;
    }

    @NonNull
    public static ChatFullScreenVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFullScreenVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached: the caller adds the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFullScreenVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatFullScreenVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_full_screen_video_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatFullScreenVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root and attachToRoot reach the inflater unchanged.
        return ViewDataBinding.<ChatFullScreenVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_full_screen_video_layout, root, attachToRoot, component);
    }

    public static ChatFullScreenVideoLayoutBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a fresh one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFullScreenVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatFullScreenVideoLayoutBinding)bind(component, view, R.layout.chat_full_screen_video_layout);
    }
}
