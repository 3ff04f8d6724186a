/*
 * Dagger module whose abstract @Binds method lets MpRegisteredCardViewModel be supplied wherever a
 * ViewModel is requested, with no method body needed.
 */
package com.sysabex.payment.presentation.registeredCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MpRegisteredCardViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never instantiated; Dagger only reads its binding.
   */
  private MpRegisteredCardViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MpRegisteredCardViewModel vm);
}
