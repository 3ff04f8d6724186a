/*
 * Declares the data binding class for the customer history card, which carries one History
 * variable, mHistory, set through setHistory. The concrete subclass that implements setHistory is
 * created by the ViewDataBinding helpers, not here. Every inflate and bind overload either
 * supplies the default component or takes one from the caller. Inflation goes through
 * inflateInternal with this card's layout id, and binding goes through ViewDataBinding's static
 * bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.history.History;

public abstract class LayoutCardCustomerHistoryBinding extends ViewDataBinding {
  /**
   * Set through setHistory; null is allowed.
   */
  @Bindable
  protected History mHistory;

  protected LayoutCardCustomerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistory(@Nullable History history);

  @NonNull
  public static LayoutCardCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card's layout with the given root and attach flag and returns
    // the binding created for it.
    return ViewDataBinding.<LayoutCardCustomerHistoryBinding>inflateInternal(inflater, R.layout.layout_card_customer_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCardCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardCustomerHistoryBinding>inflateInternal(inflater, R.layout.layout_card_customer_history, null, false, component);
  }

  public static LayoutCardCustomerHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardCustomerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this card's binding
    // type.
    return (LayoutCardCustomerHistoryBinding)bind(component, view, R.layout.layout_card_customer_history);
  }
}
