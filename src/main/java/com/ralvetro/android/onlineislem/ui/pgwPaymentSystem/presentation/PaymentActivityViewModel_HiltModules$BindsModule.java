/*
 * Dagger module binding PaymentActivityViewModel to the ViewModel type; its private constructor
 * blocks instantiation of the abstract module.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentActivityViewModel_HiltModules$BindsModule {
  private PaymentActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PaymentActivityViewModel vm);
}
