/*
 * Base binding type for the eSIM activation layout, holding the located ComposeView in a final
 * field and declaring the view model field its subclass writes.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel;

/**
 * Binding for fragment_ms_digital_subscription_e_sim_activation: one ComposeView host, with the
 * screen's view model variable.
 */
public abstract class FragmentMsDigitalSubscriptionESimActivationBinding extends ViewDataBinding {
  /**
   * Never null; the subclass passes the view mapped from R.id.composeView.
   */
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected MsDigitalSubscriptionEsimActivationViewModel mDigitalSubscriptionEsimActivationViewModel;

  protected FragmentMsDigitalSubscriptionESimActivationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
