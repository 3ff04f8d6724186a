/*
 * Abstract data binding for the item_support_square_list layout. It holds the layout's five views
 * as final fields, plus the bound SupportItemDto. Static factories either inflate the layout or
 * bind an already inflated view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and uses DataBindingUtil's
 * default component when the caller passes none. A concrete subclass implements setSupportItem and
 * decides how the item's fields reach the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.hesabim.client.dto.support.SupportItemDto;

public abstract class ItemSupportSquareListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView menuIconView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TTextView titleText;

  /**
   * Bound item that getSupportItem returns as is. The subclass's setSupportItem assigns it, so it
   * stays null until the first call.
   */
  @Bindable
  protected SupportItemDto mSupportItem;

  protected ItemSupportSquareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView menuIconView, ConstraintLayout constraintLayout,
      LinearLayout linearLayout, TTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.menuIconView = menuIconView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
  }

  public abstract void setSupportItem(@Nullable SupportItemDto supportItem);

  @Nullable
  public SupportItemDto getSupportItem() {
    return mSupportItem;
  }

  @NonNull
  public static ItemSupportSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_support_square_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSupportSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_support_square_list, null, false, component);
  }

  @NonNull
  public static ItemSupportSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSupportSquareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportSquareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper builds for the view, and
    // the cast narrows that result to this type.
    return (ItemSupportSquareListBinding)bind(component, view, R.layout.item_support_square_list);
  }
}
