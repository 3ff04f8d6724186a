/*
 * Declares the data-binding type for the orders layout: a FrameLayout holding an included loading
 * layout and a TWebView. Its constructor is protected, so instances come from a subclass such as
 * FragmentOrdersBindingImpl. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which chooses the concrete class, using the default binding component unless
 * one is given.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.webview.TWebView;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutOrder;

  @NonNull
  public final LayoutContentLoadingBinding layoutContentLoading;

  @NonNull
  public final TWebView webView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutOrder, LayoutContentLoadingBinding layoutContentLoading,
      TWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutOrder = frameLayoutOrder;
    this.layoutContentLoading = layoutContentLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; the library selects the binding class from
    // R.layout.fragment_orders.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, bindingComponent);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a binding of this type for the orders layout id.
    return ((FragmentOrdersBinding)bind(bindingComponent, view, R.layout.fragment_orders));
  }
}
