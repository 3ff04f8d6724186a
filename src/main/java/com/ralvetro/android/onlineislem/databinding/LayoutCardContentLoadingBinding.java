package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvetro.android.onlineislem.R;

/**
 * Data-binding base class for layout_card_content_loading, the loading state that card screens
 * include; written by hand (the generated one is not in the first commit) with the views that its
 * callers reach: the root, which the screens show and hide, and the inner container.
 */
public abstract class LayoutCardContentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout relativeLayoutContentLoadingRoot;

  protected LayoutCardContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RelativeLayout relativeLayoutContentLoadingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.relativeLayoutContentLoadingRoot = relativeLayoutContentLoadingRoot;
  }

  @NonNull
  public static LayoutCardContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_content_loading, null, false, component);
  }

  public static LayoutCardContentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardContentLoadingBinding)bind(component, view, R.layout.layout_card_content_loading);
  }
}
