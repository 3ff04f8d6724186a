/*
 * Dagger module binding BillPaymentSuccessViewModel to the ViewModel type through an abstract
 * @Binds method, with a private constructor preventing instantiation.
 */
package com.sysabex.payment.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Compile-time DI configuration classes for {@link BillPaymentSuccessViewModel}.
 */
@dagger.Module
public abstract class BillPaymentSuccessViewModel_HiltModules$BindsModule {
  private BillPaymentSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillPaymentSuccessViewModel viewModel);
}
