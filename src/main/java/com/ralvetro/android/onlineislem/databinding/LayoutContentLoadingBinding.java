/*
 * Gives typed access to a layout whose only exposed child is a content-loading progress bar. It
 * offers two static ways to get an instance: inflating the layout anew, or binding a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work. A concrete subclass supplies the rebind logic.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class LayoutContentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  /**
   * The subclass passes in the progress bar it located in the inflated tree. The field is final,
   * so it stays the same for the binding's whole life.
   */
  protected LayoutContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingProgressBar = contentLoadingProgressBar;
  }

  @NonNull
  public static LayoutContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached. Its layout
    // attributes get no parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<LayoutContentLoadingBinding>inflateInternal(inflater, R.layout.layout_content_loading, null, false, component);
  }

  public static LayoutContentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContentLoadingBinding)bind(component, view, R.layout.layout_content_loading);
  }
}
