package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.NestedWebView;

/**
 * Binding for the passage basket layout (fragment_passage_basket), exposing only the web view; written by hand in the form of FragmentPassageSupportBinding.
 */
public abstract class FragmentPassageBasketBinding extends ViewDataBinding {

  @NonNull
  public final NestedWebView webView;

  protected FragmentPassageBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The cast assumes the view was inflated from fragment_passage_basket.
   */
  @Deprecated
  public static FragmentPassageBasketBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPassageBasketBinding)bind(component, view, R.layout.fragment_passage_basket);
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  public static FragmentPassageBasketBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPassageBasketBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageBasketBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPassageBasketBinding)inflateInternal(inflater, R.layout.fragment_passage_basket, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassageBasketBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so root layout params come only from the layout itself.
    return (FragmentPassageBasketBinding)inflateInternal(inflater, R.layout.fragment_passage_basket, null, false, component);
  }

  @NonNull
  public static FragmentPassageBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
