/*
 * Exposes the card root and the icon view of item_search_transaction as final fields and keeps the
 * bound SysabexSearchCardItemDTO in mTransactionCardDTO. The static inflate and bind methods pass
 * this layout id to ViewDataBinding, which builds the concrete subclass. setTransactionCardDTO is
 * abstract, so that subclass decides how a new DTO reaches the views.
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

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.search.SysabexSearchCardItemDTO;

/**
 * Binding for item_search_transaction; it shows a SysabexSearchCardItemDTO on a card, with an
 * icon image and a title.
 */
public abstract class ItemSearchTransactionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final AppCompatImageView imageViewOperationIcon;

  /**
   * Read by the subclass on each rebind; null is allowed.
   */
  @Bindable
  protected SysabexSearchCardItemDTO mTransactionCardDTO;

  protected ItemSearchTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, AppCompatImageView imageViewOperationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.imageViewOperationIcon = imageViewOperationIcon;
  }

  /**
   * The subclass below stores the DTO and schedules a rebind, so the views change on the next pass
   * and not within this call.
   */
  public abstract void setTransactionCardDTO(@Nullable SysabexSearchCardItemDTO transactionCardDTO);

  @NonNull
  public static ItemSearchTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTransactionBinding>inflateInternal(inflater, R.layout.item_search_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTransactionBinding>inflateInternal(inflater, R.layout.item_search_transaction, null, false, component);
  }

  public static ItemSearchTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ItemSearchTransactionBinding)bind(component, view, R.layout.item_search_transaction);
  }
}
