/*
 * Exposes the views of the custom media player layout as typed final fields, and offers static
 * ways to get an instance either by inflating that layout or by binding a view already inflated
 * from it. Every overload ends in one of two data binding library calls, bind or inflateInternal,
 * always with R.layout.layout_custom_media_player. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;

/**
 * Abstract: bind and inflate hand back a concrete subclass that locates each view in the hierarchy
 * and passes it to the constructor below.
 */
public abstract class LayoutCustomMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final MaterialCardView crdViewDownload;

  @NonNull
  public final MaterialCardView crdViewMediaPlayer;

  @NonNull
  public final ConstraintLayout lytConstraint;

  @NonNull
  public final ConstraintLayout lytSeekBar;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView txtCurrentPlayTime;

  /**
   * Receives every view already resolved; the ten view fields are final, so they are set once here
   * and stay fixed for the life of the binding.
   */
  public LayoutCustomMediaPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDownload, MaterialCardView crdViewDownload,
      MaterialCardView crdViewMediaPlayer, ConstraintLayout lytConstraint,
      ConstraintLayout lytSeekBar, ImageButton playPauseButton, LottieAnimationView progressBar,
      SeekBar seekBar, ImageView thumbImage, TextView txtCurrentPlayTime) {
    // The base class is told how many observable fields to track; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.crdViewDownload = crdViewDownload;
    this.crdViewMediaPlayer = crdViewMediaPlayer;
    this.lytConstraint = lytConstraint;
    this.lytSeekBar = lytSeekBar;
    this.playPauseButton = playPauseButton;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.thumbImage = thumbImage;
    this.txtCurrentPlayTime = txtCurrentPlayTime;
  }

  public static LayoutCustomMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCustomMediaPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library call returns the base ViewDataBinding type; the
    // layout id tells the library which layout the view is expected to come from.
    return (LayoutCustomMediaPlayerBinding)bind(component, view, R.layout.layout_custom_media_player);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so a non-null root with attachToRoot
    // false only supplies layout params to the new view.
    return (LayoutCustomMediaPlayerBinding)inflateInternal(inflater, R.layout.layout_custom_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (null root, attachToRoot false), so the returned root view is
    // detached and the caller must add it to a hierarchy itself.
    return (LayoutCustomMediaPlayerBinding)inflateInternal(inflater, R.layout.layout_custom_media_player, null, false, component);
  }
}
