/*
 * Abstract binding for fragment_passage_support that exposes only its nested web view, with static
 * factories that inflate the layout or attach to an existing view. Every factory passes the layout
 * id to ViewDataBinding's bind or inflateInternal and casts the result to this type. The factories
 * not marked deprecated fill in DataBindingUtil's default component before delegating to the
 * deprecated ones.
 */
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

public abstract class FragmentPassageSupportBinding extends ViewDataBinding {

  @NonNull
  public final NestedWebView webView;

  protected FragmentPassageSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @Deprecated
  public static FragmentPassageSupportBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a hierarchy that is already inflated rather than inflating a new one.
    return (FragmentPassageSupportBinding)bind(component, view, R.layout.fragment_passage_support);
  }

  public static FragmentPassageSupportBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassageSupportBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageSupportBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPassageSupportBinding)inflateInternal(inflater, R.layout.fragment_passage_support, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassageSupportBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root's XML layout params are not
    // applied against a parent until the caller adds the view.
    return (FragmentPassageSupportBinding)inflateInternal(inflater, R.layout.fragment_passage_support, null, false, component);
  }

  @NonNull
  public static FragmentPassageSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller must add the root to a container.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
