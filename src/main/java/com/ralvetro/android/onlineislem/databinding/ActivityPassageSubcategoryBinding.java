/*
 * Abstract data-binding base for the activity_passage_subcategory layout; it declares no view
 * fields and no variables. Every static factory ends in ViewDataBinding's bind or inflateInternal
 * with this layout's ID and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component, and the data-binding framework supplies the concrete
 * subclass.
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

public abstract class ActivityPassageSubcategoryBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected ActivityPassageSubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityPassageSubcategoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout ID is a subtype of this class.
    return (ActivityPassageSubcategoryBinding)bind(component, view, R.layout.activity_passage_subcategory);
  }

  public static ActivityPassageSubcategoryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPassageSubcategoryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassageSubcategoryBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityPassageSubcategoryBinding)inflateInternal(inflater, R.layout.activity_passage_subcategory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPassageSubcategoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflateWithParentAndComponent with no parent and attachToRoot false, so the
    // caller must add the root view itself.
    return (ActivityPassageSubcategoryBinding)inflateInternal(inflater, R.layout.activity_passage_subcategory, null, false, component);
  }

  @NonNull
  public static ActivityPassageSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
