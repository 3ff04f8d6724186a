/*
 * Abstract data-binding class for the item_filter_categories layout, exposing its one checkbox.
 * Its inflate overloads either attach to a given parent or inflate detached. Every creation path
 * passes DataBindingUtil's default component on to ViewDataBinding.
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
import com.ralvetro.core.customview.TCheckBox;

public abstract class ItemFilterCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TCheckBox checkBoxTitle;

  protected ItemFilterCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TCheckBox checkBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTitle = checkBoxTitle;
  }

  @NonNull
  public static ItemFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it; with
    // attachToRoot true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoriesBinding>inflateInternal(inflater, R.layout.item_filter_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ItemFilterCategoriesBinding>inflateInternal(inflater, R.layout.item_filter_categories, null, false, component);
  }

  public static ItemFilterCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts it to this type.
    return (ItemFilterCategoriesBinding)bind(component, view, R.layout.item_filter_categories);
  }
}
