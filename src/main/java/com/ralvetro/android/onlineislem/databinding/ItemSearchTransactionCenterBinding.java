/*
 * Exposes the card root, the constraint layout, the icon and the title of
 * item_search_transaction_center as final fields and keeps a CommonItemDto in mCommonItemDto for
 * binding. The static inflate and bind methods give this layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass stores its views through the constructor here and
 * implements setCommonItemDto.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.search.CommonItemDto;

public abstract class ItemSearchTransactionCenterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read by the subclass on each rebind; it may be null.
   */
  @Bindable
  protected CommonItemDto mCommonItemDto;

  /**
   * _localFieldCount is how many observed local fields the subclass tracks; the views are stored
   * in field order.
   */
  protected ItemSearchTransactionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutAll, ImageView imageViewIcon,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutAll = constraintLayoutAll;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass below stores the DTO and schedules a rebind, so the views change on the next pass
   * rather than in this call.
   */
  public abstract void setCommonItemDto(@Nullable CommonItemDto commonItemDto);

  @NonNull
  public static ItemSearchTransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTransactionCenterBinding>inflateInternal(inflater, R.layout.item_search_transaction_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTransactionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTransactionCenterBinding>inflateInternal(inflater, R.layout.item_search_transaction_center, null, false, component);
  }

  public static ItemSearchTransactionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTransactionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ItemSearchTransactionCenterBinding)bind(component, view, R.layout.item_search_transaction_center);
  }
}
