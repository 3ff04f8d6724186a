/*
 * Exposes the single view of the search category row, a TFilterItemView, as a typed field, and
 * offers static factories that either inflate that row or attach to a root that is already
 * inflated. Every inflate and bind path ends in the ViewDataBinding helpers with
 * R.layout.item_search_category, so the object returned is the binding registered for that layout
 * id.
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
import com.ralvetro.android.onlineislem.customview.TFilterItemView;

public abstract class ItemSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TFilterItemView itemCategory;

  /**
   * Receives views already looked up by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks, and it is forwarded to ViewDataBinding unchanged.
   */
  protected ItemSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TFilterItemView itemCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so callers
    // do not need to pass one. With attachToRoot false, root only supplies layout parameters, and
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, null, false, component);
  }

  public static ItemSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_search_category layout, because the result is cast
    // to this binding type.
    return (ItemSearchCategoryBinding)bind(component, view, R.layout.item_search_category);
  }
}
