/*
 * Holds typed references to the views of the item_passage_category layout and one bindable
 * PasajCategoryItemDTO, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards to the matching
 * deprecated overload, passing DataBindingUtil's default component. Those overloads call the
 * library's inflateInternal or bind with R.layout.item_passage_category.
 * ItemPassageCategoryBindingImpl supplies setItem and writes the item into the views; this class
 * only keeps the item and the view fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.general.PasajCategoryItemDTO;

public abstract class ItemPassageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TTextView descriptionText;

  @NonNull
  public final TTextView titleText;

  /**
   * Last value given to setItem, possibly null; getItem returns it and the subclass reads it each
   * time it binds.
   */
  @Bindable
  protected PasajCategoryItemDTO mItem;

  protected ItemPassageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView arrowImage, AppCompatImageView iconImage,
      TTextView descriptionText, TTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * In the shown implementation this stores the item, marks it dirty and schedules a rebind
   * instead of touching the views at once.
   */
  public abstract void setItem(@Nullable PasajCategoryItemDTO item);

  @Nullable
  public PasajCategoryItemDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPassageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassageCategoryBinding>inflateInternal(inflater, R.layout.item_passage_category, null, false, component);
  }

  @NonNull
  public static ItemPassageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the library adds the inflated root to parent itself before
    // returning the binding.
    return ViewDataBinding.<ItemPassageCategoryBinding>inflateInternal(inflater, R.layout.item_passage_category, parent, attachToParent, component);
  }

  public static ItemPassageCategoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_passage_category, because the layout
    // id picks which binding class comes back.
    return (ItemPassageCategoryBinding)bind(component, view, R.layout.item_passage_category);
  }
}
