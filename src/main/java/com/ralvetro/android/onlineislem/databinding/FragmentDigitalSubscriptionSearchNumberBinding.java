/*
 * Declares the typed view holder for the number-search screen. It exposes the two buttons, the
 * footer card, the recycler list and the included header binding as final fields, plus the
 * bindable search view model. The inflate overloads build a new instance from
 * R.layout.fragment_digital_subscription_search_number with no parent and without attaching it.
 * The bind overloads wrap a view that was already inflated from that layout. Each one-argument
 * form passes DataBindingUtil's default component to its two-argument form, which does the work,
 * and the concrete subclass supplies the located views through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionSearchNumberViewModel;
import com.ralvetro.core.customview.TButton;

public abstract class FragmentDigitalSubscriptionSearchNumberBinding
        extends ViewDataBinding {

  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final TButton buttonSearch;

  @NonNull
  public final CardView cardViewFooter;

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass setter and read on each binding pass to feed the header's info and
   * step.
   */
  @Bindable
  protected DigitalSubscriptionSearchNumberViewModel mDigitalSubscriptionSearchNumberViewModel;

  /**
   * Takes views the subclass has already found; _localFieldCount sizes the slots the base class
   * keeps for observed fields.
   */
  protected FragmentDigitalSubscriptionSearchNumberBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, TButton buttonContinue, TButton buttonSearch, CardView cardViewFooter,
                                                           LayoutDigitalSubscriptionHeaderBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonSearch = buttonSearch;
    this.cardViewFooter = cardViewFooter;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDigitalSubscriptionSearchNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionSearchNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attach is false, the caller must add the returned root to its
    // own container.
    return ViewDataBinding.<FragmentDigitalSubscriptionSearchNumberBinding>inflateInternal(
        inflater, R.layout.fragment_digital_subscription_search_number, null, false, component);
  }

  public static FragmentDigitalSubscriptionSearchNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionSearchNumberBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
    return (FragmentDigitalSubscriptionSearchNumberBinding)bind(component, view, R.layout.fragment_digital_subscription_search_number);
  }
}
