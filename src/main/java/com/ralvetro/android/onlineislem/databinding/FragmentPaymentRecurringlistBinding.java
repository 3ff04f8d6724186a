/*
 * Declares the typed handles for the recurring-payment list screen: an included empty-state
 * binding, a small header binding, the list's RecyclerView and a header description text. It also
 * provides static inflate and bind methods for fragment_payment_recurringlist, and each overload
 * without a component delegates using DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentPaymentRecurringlistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRecurringPaymentEmptyOrderBinding layoutEmptyView;

  @NonNull
  public final LayoutTopupSmallHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewHeaderDescription;

  /**
   * The subclass passes the child bindings and views after mapping, and these final fields keep
   * them for the binding's lifetime.
   */
  protected FragmentPaymentRecurringlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRecurringPaymentEmptyOrderBinding layoutEmptyView,
      LayoutTopupSmallHeaderWithBackBinding layoutTopupHeader, RecyclerView recyclerView,
      TTextView textViewHeaderDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyView = layoutEmptyView;
    this.layoutTopupHeader = layoutTopupHeader;
    this.recyclerView = recyclerView;
    this.textViewHeaderDescription = textViewHeaderDescription;
  }

  @NonNull
  public static FragmentPaymentRecurringlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRecurringlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentPaymentRecurringlistBinding>inflateInternal(inflater, R.layout.fragment_payment_recurringlist, null, false, component);
  }

  public static FragmentPaymentRecurringlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentRecurringlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the concrete binding, and the untyped result is cast
    // to this type.
    return (FragmentPaymentRecurringlistBinding)bind(component, view, R.layout.fragment_payment_recurringlist);
  }
}
