/*
 * Declares the Compose host and ConstraintLayout container of the esim activation layout, plus a
 * bindable slot for its view model. Static factories inflate that layout or bind an existing view
 * to it, in both cases through the default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel;

public abstract class FragmentDigitalSubscriptionESimActivationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected DigitalSubscriptionEsimActivationViewModel mDigitalSubscriptionEsimActivationViewModel;

  protected FragmentDigitalSubscriptionESimActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container = container;
  }

  @NonNull
  public static FragmentDigitalSubscriptionESimActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionESimActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionESimActivationBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_e_sim_activation, null, false, component);
  }

  public static FragmentDigitalSubscriptionESimActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionESimActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the layout id given here.
    return (FragmentDigitalSubscriptionESimActivationBinding)bind(component, view, R.layout.fragment_digital_subscription_e_sim_activation);
  }
}
