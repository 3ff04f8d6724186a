/*
 * Gives typed access to the views of the chat_voice_layout resource: a CustomMediaPlayer and the
 * ConstraintLayout at its root. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that does the work. Concrete instances come from
 * ChatVoiceLayoutBindingImpl, which finds the views and hands them to the constructor here.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.mediaplayer.CustomMediaPlayer;

public abstract class ChatVoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomMediaPlayer customMediaPlayer;

  @NonNull
  public final ConstraintLayout lytConstraint;

  /**
   * Keeps the views the subclass located; _localFieldCount tells ViewDataBinding how many
   * observable fields it must track, and the subclass passes 0.
   */
  public ChatVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMediaPlayer customMediaPlayer, ConstraintLayout lytConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMediaPlayer = customMediaPlayer;
    this.lytConstraint = lytConstraint;
  }

  @NonNull
  public static ChatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false, so the new
    // view is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; the returned binding is typed by the
    // explicit type argument.
    return ViewDataBinding.<ChatVoiceLayoutBinding>inflateInternal(inflater, R.layout.chat_voice_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatVoiceLayoutBinding>inflateInternal(inflater, R.layout.chat_voice_layout, null, false, component);
  }

  public static ChatVoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under the chat_voice_layout id, then
    // casts the result to this type.
    return (ChatVoiceLayoutBinding)bind(component, view, R.layout.chat_voice_layout);
  }
}
