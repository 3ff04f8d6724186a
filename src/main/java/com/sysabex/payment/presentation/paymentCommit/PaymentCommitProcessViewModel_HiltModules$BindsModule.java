package com.sysabex.payment.presentation.paymentCommit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the concrete view model as a ViewModel for keyed lookup.
 */
@dagger.Module
public abstract class PaymentCommitProcessViewModel_HiltModules$BindsModule {
  private PaymentCommitProcessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PaymentCommitProcessViewModel vm);
}
