/*
 * Dagger module whose abstract @Binds method exposes PaycellRegisteredCardViewModel as a ViewModel
 * binding; the private constructor keeps the module from being instantiated.
 */
package com.sysabex.payment.presentation.registeredCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PaycellRegisteredCardViewModel_HiltModules$BindsModule {
  private PaycellRegisteredCardViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PaycellRegisteredCardViewModel vm);
}
