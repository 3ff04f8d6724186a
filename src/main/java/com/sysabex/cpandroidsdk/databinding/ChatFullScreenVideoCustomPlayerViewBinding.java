/*
 * Exposes the controls of chat_full_screen_video_custom_player_view, play-pause and minimize
 * buttons, position and duration labels and a progress placeholder view, as public final fields.
 * Static factories inflate the layout or bind an existing view of it; those without a component
 * argument forward with DataBindingUtil's default component to the deprecated overloads that name
 * the layout id.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for chat_full_screen_video_custom_player_view: the controls of the full screen player.
 */
public abstract class ChatFullScreenVideoCustomPlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoMinimizeIcon;

    @NonNull
    public final ImageButton exoPlayPause;

    @NonNull
    public final TextView exoPosition;

    /**
     * Typed as View, so it exposes no progress API itself.
     */
    @NonNull
    public final View exoProgressPlaceholder;

    /**
     * Parameters run in alphabetical field order; the subclass passes array slots 4, 5, 1, 2, 3 to
     * fill them.
     */
    protected ChatFullScreenVideoCustomPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView exoDuration, ImageButton exoMinimizeIcon, ImageButton exoPlayPause, TextView exoPosition, View exoProgressPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoDuration = exoDuration;
        this.exoMinimizeIcon = exoMinimizeIcon;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
    }

    @NonNull
    public static ChatFullScreenVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot to the inflater unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFullScreenVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; no parent is given, so attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFullScreenVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatFullScreenVideoCustomPlayerViewBinding>inflateInternal(inflater, R.layout.chat_full_screen_video_custom_player_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatFullScreenVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatFullScreenVideoCustomPlayerViewBinding>inflateInternal(inflater, R.layout.chat_full_screen_video_custom_player_view, root, attachToRoot, component);
    }

    public static ChatFullScreenVideoCustomPlayerViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFullScreenVideoCustomPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for the view through the layout id and casts it to this type.
        return (ChatFullScreenVideoCustomPlayerViewBinding)bind(component, view, R.layout.chat_full_screen_video_custom_player_view);
    }
}
