/*
 * Abstract data-binding holder for item_credit_card with two views: a TCardInfoBox and a TextView
 * for an expired-card error. It offers inflate with or without a parent, and bind for an existing
 * view. Each non-deprecated overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload that takes the component explicitly. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the item_credit_card layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TCardInfoBox;

public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TCardInfoBox tCardInfoBox;

  @NonNull
  public final TextView textViewExpiredCardError;

  /**
   * Stores the two views. _localFieldCount goes to ViewDataBinding as given, and the Impl subclass
   * passes 0.
   */
  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TCardInfoBox tCardInfoBox, TextView textViewExpiredCardError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tCardInfoBox = tCardInfoBox;
    this.textViewExpiredCardError = textViewExpiredCardError;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the shorter overload, this one passes parent and attachToParent through, so the root
    // can be attached during inflation.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload called with a null parent and false.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, bindingComponent);
  }

  public static ItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed by the item_credit_card layout id, and the result is cast to this
    // abstract type.
    return (ItemCreditCardBinding)bind(bindingComponent, view, R.layout.item_credit_card);
  }
}
