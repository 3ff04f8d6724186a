/*
 * Abstract data-binding holder for the home fragment layout, exposing a ComposeView and the
 * binding of the included loading card. Its static inflate and bind overloads route through the
 * default binding component into the library's inflateInternal and bind, keyed by
 * R.layout.fragment_home, which choose the concrete subclass to build.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cardCompose;

  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  /**
   * The concrete subclass passes in views it has already located, along with the number of
   * observed local fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView cardCompose, LayoutCardContentLoadingBinding layoutCardContentLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCompose = cardCompose;
    this.layoutCardContentLoading = layoutCardContentLoading;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
