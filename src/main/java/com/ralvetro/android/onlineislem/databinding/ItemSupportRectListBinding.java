/*
 * Holds typed references to the views of item_support_rect_list, a card with an icon and a title,
 * plus one bindable SupportItemDto. Static factories inflate that layout or bind to an existing
 * view. The plain overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.item_support_rect_list. The item's values reach the
 * views only through ItemSupportRectListBindingImpl's setItem and its binding pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.hesabim.client.dto.support.SupportItemDto;

public abstract class ItemSupportRectListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The ConstraintLayout here is the layout root; cardView is a child inside it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TTextView titleText;

  /**
   * Item set through setItem, possibly null; the subclass reads it when binding the icon and
   * title.
   */
  @Bindable
  protected SupportItemDto mItem;

  protected ItemSupportRectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView iconImage, ConstraintLayout rootLayout,
      LinearLayout contentLayout, TTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  /**
   * The shown implementation defers the view update: it records the item and a dirty bit and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable SupportItemDto item);

  @Nullable
  public SupportItemDto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSupportRectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportRectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportRectListBinding>inflateInternal(inflater, R.layout.item_support_rect_list, null, false, component);
  }

  @NonNull
  public static ItemSupportRectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component so callers can choose parent and attachment without the
    // deprecated overload.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportRectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportRectListBinding>inflateInternal(inflater, R.layout.item_support_rect_list, parent, attachToParent, component);
  }

  public static ItemSupportRectListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportRectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from item_support_rect_list; the layout id decides which
    // binding class the cast receives.
    return (ItemSupportRectListBinding)bind(component, view, R.layout.item_support_rect_list);
  }
}
