/*
 * Abstract data-binding holder for the loading layout that exposes only the progress image view.
 * inflate returns a detached root from R.layout.layout_loading, and bind wraps a view already
 * inflated from that layout. Both use the default binding component unless one is passed in.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView progressImage;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView progressImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressImage = progressImage;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds only when root was inflated from R.layout.layout_loading.
    return (LayoutLoadingBinding)bind(component, root, R.layout.layout_loading);
  }
}
