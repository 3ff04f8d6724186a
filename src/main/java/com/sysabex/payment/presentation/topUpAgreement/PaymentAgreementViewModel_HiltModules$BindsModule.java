/*
 * Dagger module that binds PaymentAgreementViewModel to the ViewModel type; the private
 * constructor keeps it from being instantiated.
 */
package com.sysabex.payment.presentation.topUpAgreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentAgreementViewModel_HiltModules$BindsModule {
  private PaymentAgreementViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PaymentAgreementViewModel vm);
}
