/*
 * Dagger module that adds PaymentConfirmViewModel as a ViewModel entry in Hilt's view model map,
 * keyed by the class's fully qualified name.
 */
package com.sysabex.payment.presentation.paymentConfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PaymentConfirmViewModel_HiltModules$BindsModule {
  private PaymentConfirmViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PaymentConfirmViewModel vm);
}
