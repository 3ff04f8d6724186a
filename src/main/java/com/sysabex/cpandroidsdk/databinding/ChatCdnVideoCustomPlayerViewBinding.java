/*
 * Declares the controls of the chat_cdn_video_custom_player_view layout as public final fields:
 * position and duration text, play/pause and fullscreen buttons, and a progress placeholder view.
 * It also offers static bind and inflate methods. Each overload without a component argument
 * forwards to its component variant with DataBindingUtil's default component. That variant passes
 * this layout's id to the ViewDataBinding helpers, which build the subclass that calls the
 * constructor.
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

public abstract class ChatCdnVideoCustomPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreenIcon;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  /**
   * The order is fixed: exoDuration and exoPosition are both TextViews and the two buttons are
   * both ImageButtons, so swapping them compiles but binds the wrong view.
   */
  public ChatCdnVideoCustomPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exoDuration, ImageButton exoFullscreenIcon,
      ImageButton exoPlayPause, TextView exoPosition, View exoProgressPlaceholder) {
    // Base state is set before the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ChatCdnVideoCustomPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatCdnVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCdnVideoCustomPlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the helper builds the binding chosen by the layout id.
    return (ChatCdnVideoCustomPlayerViewBinding)bind(component, view, R.layout.chat_cdn_video_custom_player_view);
  }

  @Deprecated
  @NonNull
  public static ChatCdnVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it receives the view only when attachToRoot is true.
    return (ChatCdnVideoCustomPlayerViewBinding)inflateInternal(inflater, R.layout.chat_cdn_video_custom_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCdnVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCdnVideoCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached.
    return (ChatCdnVideoCustomPlayerViewBinding)inflateInternal(inflater, R.layout.chat_cdn_video_custom_player_view, null, false, component);
  }
}
