/*
 * Holds typed references to the views of the item_passage_category_parent layout, a header with
 * back and icon images and a title, plus one bindable PasajCategoryItemDTO. The static factories
 * inflate that layout or attach to an existing view. The plain overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.item_passage_category_parent. Writing the item into the views is left to
 * ItemPassageCategoryParentBindingImpl through its setItem.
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

public abstract class ItemPassageCategoryParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TTextView titleText;

  /**
   * Item most recently given to setItem; may be null, and it is what the subclass reads when it
   * binds.
   */
  @Bindable
  protected PasajCategoryItemDTO mItem;

  protected ItemPassageCategoryParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLayout, AppCompatImageView backImage,
      AppCompatImageView iconImage, TTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * The shown implementation only records the item and a dirty bit here, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable PasajCategoryItemDTO item);

  @Nullable
  public PasajCategoryItemDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPassageCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassageCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassageCategoryParentBinding>inflateInternal(inflater, R.layout.item_passage_category_parent, null, false, component);
  }

  @NonNull
  public static ItemPassageCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same defaulting as the single-argument form, but lets the caller choose a parent for layout
    // params and whether to attach.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassageCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPassageCategoryParentBinding>inflateInternal(inflater, R.layout.item_passage_category_parent, parent, attachToParent, component);
  }

  public static ItemPassageCategoryParentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassageCategoryParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_passage_category_parent; the cast
    // fails for a view from any other layout.
    return (ItemPassageCategoryParentBinding)bind(component, view, R.layout.item_passage_category_parent);
  }
}
