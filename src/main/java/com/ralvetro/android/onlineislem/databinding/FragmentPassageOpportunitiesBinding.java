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
 * Binding for the passage opportunities layout (fragment_passage_opportunities), exposing only the web view; written by hand in the form of FragmentPassageSupportBinding.
 */
public abstract class FragmentPassageOpportunitiesBinding extends ViewDataBinding {

  @NonNull
  public final NestedWebView webView;

  protected FragmentPassageOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The cast assumes the view was inflated from fragment_passage_opportunities.
   */
  @Deprecated
  public static FragmentPassageOpportunitiesBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPassageOpportunitiesBinding)bind(component, view, R.layout.fragment_passage_opportunities);
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  public static FragmentPassageOpportunitiesBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPassageOpportunitiesBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageOpportunitiesBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPassageOpportunitiesBinding)inflateInternal(inflater, R.layout.fragment_passage_opportunities, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassageOpportunitiesBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so root layout params come only from the layout itself.
    return (FragmentPassageOpportunitiesBinding)inflateInternal(inflater, R.layout.fragment_passage_opportunities, null, false, component);
  }

  @NonNull
  public static FragmentPassageOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
