/*
 * Declares the data-binding contract for a quick-transaction bottom-sheet row: an icon image, a
 * name label and a bindable QuickTransactionItemDto that a concrete subclass applies through
 * setItem. Every inflate and bind overload ends in ViewDataBinding for
 * item_nonlogin_bottomsheet_item; the non-deprecated ones only fill in DataBindingUtil's default
 * component before delegating.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.nonlogin.QuickTransactionItemDto;

public abstract class ItemNonloginBottomsheetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TTextView nameText;

  /**
   * Holds the last value passed to setItem and is read when bindings execute; writing the field
   * directly raises no dirty flag, so no rebind follows.
   */
  @Bindable
  protected QuickTransactionItemDto mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the two views
   * arrive already resolved by the subclass.
   */
  protected ItemNonloginBottomsheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * The shown implementation stores the item, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable QuickTransactionItemDto item);

  @Deprecated
  @NonNull
  public static ItemNonloginBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNonloginBottomsheetItemBinding>inflateInternal(inflater, R.layout.item_nonlogin_bottomsheet_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNonloginBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNonloginBottomsheetItemBinding>inflateInternal(inflater, R.layout.item_nonlogin_bottomsheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNonloginBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the deprecated overload, with the default component supplied instead of a
    // caller-chosen one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNonloginBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNonloginBottomsheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNonloginBottomsheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes item_nonlogin_bottomsheet_item maps to a subclass of this type in the
    // data-binding mapper that ViewDataBinding.bind consults.
    return (ItemNonloginBottomsheetItemBinding)ViewDataBinding.bind(component, view, R.layout.item_nonlogin_bottomsheet_item);
  }
}
