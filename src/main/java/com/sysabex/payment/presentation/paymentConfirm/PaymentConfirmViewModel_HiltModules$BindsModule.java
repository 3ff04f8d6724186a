package com.sysabex.payment.presentation.paymentConfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the concrete view model as a ViewModel for keyed lookup.
 */
@dagger.Module
public abstract class PaymentConfirmViewModel_HiltModules$BindsModule {
  private PaymentConfirmViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PaymentConfirmViewModel vm);
}
