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
 * Binding for the passage favorite layout (fragment_passage_favorite), exposing only the web view; written by hand in the form of FragmentPassageSupportBinding.
 */
public abstract class FragmentPassageFavoriteBinding extends ViewDataBinding {

  @NonNull
  public final NestedWebView webView;

  protected FragmentPassageFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The cast assumes the view was inflated from fragment_passage_favorite.
   */
  @Deprecated
  public static FragmentPassageFavoriteBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPassageFavoriteBinding)bind(component, view, R.layout.fragment_passage_favorite);
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  public static FragmentPassageFavoriteBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPassageFavoriteBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageFavoriteBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPassageFavoriteBinding)inflateInternal(inflater, R.layout.fragment_passage_favorite, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassageFavoriteBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so root layout params come only from the layout itself.
    return (FragmentPassageFavoriteBinding)inflateInternal(inflater, R.layout.fragment_passage_favorite, null, false, component);
  }

  @NonNull
  public static FragmentPassageFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
