package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

/**
 * Binding for the card-shaped content loading layout that screens include while their content
 * loads: its root (relativeLayoutContentLoadingRoot) and the card container inside it.
 */
public abstract class LayoutCardContentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final RelativeLayout relativeLayoutContentLoadingRoot;

  protected LayoutCardContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, RelativeLayout relativeLayoutContentLoadingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.relativeLayoutContentLoadingRoot = relativeLayoutContentLoadingRoot;
  }

  @NonNull
  public static LayoutCardContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardContentLoadingBinding>inflateInternal(inflater, R.layout.layout_card_content_loading, null, false, component);
  }

  public static LayoutCardContentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardContentLoadingBinding)bind(component, view, R.layout.layout_card_content_loading);
  }
}
