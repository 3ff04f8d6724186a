/*
 * Dagger module that adds PaymentCommitProcessViewModel as a ViewModel entry in Hilt's view model
 * map, keyed by the class's fully qualified name.
 */
package com.sysabex.payment.presentation.paymentCommit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PaymentCommitProcessViewModel_HiltModules$BindsModule {
  private PaymentCommitProcessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PaymentCommitProcessViewModel vm);
}
