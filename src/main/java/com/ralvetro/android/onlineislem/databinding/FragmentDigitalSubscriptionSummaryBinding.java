/*
 * Declares the binding for the digital subscription summary layout: it holds the bottom button, a
 * ComposeView and the included header binding, plus a bindable summary view model field, and it
 * offers static inflate and bind methods that resolve to fragment_digital_subscription_summary.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSummaryViewModel;

public abstract class FragmentDigitalSubscriptionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeLayout;

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @Bindable
  protected DigitalSubscriptionSummaryViewModel mDigitalSubscriptionSummaryViewModel;

  protected FragmentDigitalSubscriptionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ComposeView composeLayout,
      LayoutDigitalSubscriptionHeaderBinding header) {
    // The local field count sizes the slots that the base class uses for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeLayout = composeLayout;
    this.header = header;
  }

  @NonNull
  public static FragmentDigitalSubscriptionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container.
    return ViewDataBinding.<FragmentDigitalSubscriptionSummaryBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.fragment_digital_subscription_summary, null, false, component);
  }

  public static FragmentDigitalSubscriptionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must be the root of the summary layout, and casts the result to
    // this type.
    return (FragmentDigitalSubscriptionSummaryBinding)bind(component, view, com.ralvetro.android.onlineislem.R.layout.fragment_digital_subscription_summary);
  }
}
