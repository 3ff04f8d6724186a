/*
 * Declares the binding for the subscription finish screen layout. It exposes eight views from that
 * layout, among them the bottom button, the success list, the order number text views and the root
 * container. It also holds a bindable view model slot. The static inflate and bind methods resolve
 * to the finish layout resource through ViewDataBinding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel;

public abstract class FragmentDigitalSubscriptionFinishBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageViewEmocan;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView recyclerViewSuccessList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewOrderNo;

  @NonNull
  public final TextView textViewOrderNumberLabel;

  /**
   * Stored by the subclass setter. The subclass's executeBindings reads nothing from it.
   */
  @Bindable
  protected DigitalSubscriptionFinishViewModel mDigitalSubscriptionFinishViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing. Every view arrives
   * already resolved.
   */
  protected FragmentDigitalSubscriptionFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ConstraintLayout container,
      AppCompatImageView imageViewEmocan, LinearLayout linearLayout7,
      RecyclerView recyclerViewSuccessList, TextView textView2, TextView textViewOrderNo,
      TextView textViewOrderNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.container = container;
    this.imageViewEmocan = imageViewEmocan;
    this.linearLayout7 = linearLayout7;
    this.recyclerViewSuccessList = recyclerViewSuccessList;
    this.textView2 = textView2;
    this.textViewOrderNo = textViewOrderNo;
    this.textViewOrderNumberLabel = textViewOrderNumberLabel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root is detached until the caller adds it to its
    // own hierarchy.
    return ViewDataBinding.<FragmentDigitalSubscriptionFinishBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_finish, null, false, component);
  }

  public static FragmentDigitalSubscriptionFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the finish layout, since the layout id selects which binding is
    // built.
    return (FragmentDigitalSubscriptionFinishBinding)bind(component, view, R.layout.fragment_digital_subscription_finish);
  }
}
