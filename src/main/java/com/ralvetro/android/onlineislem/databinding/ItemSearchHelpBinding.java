/*
 * Binds the item_search_help layout to one CommonItemDto variable and exposes its arrow image,
 * root layout, link text, title text and divider as final view fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_help. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass finds the views, passes them to the constructor and implements
 * setCommonItemDto.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.search.CommonItemDto;

public abstract class ItemSearchHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TTextView textViewLink;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected CommonItemDto mCommonItemDto;

  /**
   * Only stores views that the subclass has already located. The local field count is handed on to
   * ViewDataBinding unchanged.
   */
  protected ItemSearchHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewArrow, ConstraintLayout layoutRoot, TTextView textViewLink,
      TTextView textViewTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.layoutRoot = layoutRoot;
    this.textViewLink = textViewLink;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted and clears the bound
   * texts.
   */
  public abstract void setCommonItemDto(@Nullable CommonItemDto commonItemDto);

  @NonNull
  public static ItemSearchHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSearchHelpBinding>inflateInternal(inflater, R.layout.item_search_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemSearchHelpBinding>inflateInternal(inflater, R.layout.item_search_help, null, false, component);
  }

  public static ItemSearchHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_help layout for the cast to hold.
    return (ItemSearchHelpBinding)bind(component, view, R.layout.item_search_help);
  }
}
