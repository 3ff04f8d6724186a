/*
 * Exposes the single RecyclerView of the passage category layout and the ways to get a binding for
 * it. The inflate overloads build R.layout.fragment_passage_category, and the bind overloads
 * attach to an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which delegate to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;

public abstract class FragmentPassageCategoryBinding extends ViewDataBinding {
  /**
   * This view is also the layout's root; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final RecyclerView categoryList;

  protected FragmentPassageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
  }

  @NonNull
  public static FragmentPassageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the new tree is added under root.
    return ViewDataBinding.<FragmentPassageCategoryBinding>inflateInternal(inflater, R.layout.fragment_passage_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassageCategoryBinding>inflateInternal(inflater, R.layout.fragment_passage_category, null, false, component);
  }

  public static FragmentPassageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_passage_category
    // layout.
    return (FragmentPassageCategoryBinding)bind(component, view, R.layout.fragment_passage_category);
  }
}
