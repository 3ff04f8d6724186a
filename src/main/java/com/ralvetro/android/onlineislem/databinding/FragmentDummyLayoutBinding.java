/*
 * Base binding for fragment_dummy_layout. It holds no view fields, so a caller works through
 * getRoot() alone. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_dummy_layout. The overloads that take no component pass DataBindingUtil's
 * default one.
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

/**
 * Data-binding base class for fragment_dummy_layout, the empty container of the screens that draw
 * themselves in Compose (support, settings, shop account, explore ...); written by hand (the
 * generated one is not in the first commit): its callers reach only the root.
 */
public abstract class FragmentDummyLayoutBinding extends ViewDataBinding {

  /**
   * The field count is passed straight to ViewDataBinding, since this class adds nothing of its
   * own.
   */
  protected FragmentDummyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged and may be null.
    return ViewDataBinding.<FragmentDummyLayoutBinding>inflateInternal(inflater, R.layout.fragment_dummy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with no parent and no attach, so the caller adds getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentDummyLayoutBinding>inflateInternal(inflater, R.layout.fragment_dummy_layout, null, false, component);
  }

  public static FragmentDummyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDummyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view must come from
    // fragment_dummy_layout for the cast to hold.
    return (FragmentDummyLayoutBinding)bind(component, view, R.layout.fragment_dummy_layout);
  }
}
