/*
 * Dagger module that binds PaymentRequestViewModel to the ViewModel type, so the component can
 * supply that view model wherever a ViewModel binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentRequestViewModel_HiltModules$BindsModule {
  private PaymentRequestViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(PaymentRequestViewModel vm);
}
