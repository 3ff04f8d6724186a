/*
 * Gives typed access to the slider component layout: a MotionLayout, a logo container and image,
 * loading and message texts, a plain view, and a nested binding for an included password creation
 * layout. The static inflate and bind overloads hand the layout id and the default or given
 * binding component to the data binding runtime, which returns the concrete subclass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutSliderComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewSliderLogo;

  /**
   * Holds a nested binding object rather than a view, so the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutPasswordCreateBinding layoutPassword;

  @NonNull
  public final LinearLayout linearLayoutLogo;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TTextView textViewLoadingMessage;

  @NonNull
  public final TTextView textViewMessage;

  @NonNull
  public final View viewCreate;

  /**
   * Arguments come in alphabetical field order. A subclass must pass each view in that order,
   * because the constructor assigns them by position.
   */
  protected LayoutSliderComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewSliderLogo,
      LayoutPasswordCreateBinding layoutPassword, LinearLayout linearLayoutLogo,
      MotionLayout motionLayout, TTextView textViewLoadingMessage, TTextView textViewMessage,
      View viewCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSliderLogo = imageViewSliderLogo;
    this.layoutPassword = layoutPassword;
    this.linearLayoutLogo = linearLayoutLogo;
    this.motionLayout = motionLayout;
    this.textViewLoadingMessage = textViewLoadingMessage;
    this.textViewMessage = textViewMessage;
    this.viewCreate = viewCreate;
  }

  @NonNull
  public static LayoutSliderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSliderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching to a parent, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<LayoutSliderComponentBinding>inflateInternal(inflater, R.layout.layout_slider_component, null, false, component);
  }

  public static LayoutSliderComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSliderComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSliderComponentBinding)bind(component, view, R.layout.layout_slider_component);
  }
}
