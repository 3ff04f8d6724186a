/*
 * Declares typed handles for a video card layout: a card container, a media3 PlayerView, a
 * thumbnail image and a play button, each assigned once in the constructor. Callers get an
 * instance either by inflating the layout through one of the inflate overloads or by wrapping an
 * already inflated view with bind. The short overloads fill in DataBindingUtil's default component
 * and forward to the component-taking ones. Those pass the chat_cdn_video_layout id to the data
 * binding library so that the matching concrete binding is built.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.sysabex.cpandroidsdk.R;

public abstract class ChatCdnVideoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final PlayerView cdnVideo;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageButton videoPlayIcon;

    public ChatCdnVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, PlayerView cdnVideo, ImageView thumbnailImage,
        ImageButton videoPlayIcon) {
        // The local field count passed up is how many observable fields the subclass watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cdnVideo = cdnVideo;
        this.thumbnailImage = thumbnailImage;
        this.videoPlayIcon = videoPlayIcon;
    }

    @NonNull
    public static ChatCdnVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCdnVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatCdnVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent supplied, the view is inflated detached, so the caller must add getRoot()
        // to a container itself.
        return ViewDataBinding.<ChatCdnVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_cdn_video_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatCdnVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatCdnVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_cdn_video_layout, root, attachToRoot, component);
    }

    public static ChatCdnVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCdnVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatCdnVideoLayoutBinding)bind(component, view, R.layout.chat_cdn_video_layout);
    }
}
