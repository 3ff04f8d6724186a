/*
 * Declares through Dagger @Binds that a DSTouristEsimActivationViewModel satisfies a request for
 * ViewModel; the abstract method has no body for Dagger to call.
 */
package com.sysabex.tourist.main.presentation.esimActivation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSTouristEsimActivationViewModel_HiltModules$BindsModule {
  private DSTouristEsimActivationViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSTouristEsimActivationViewModel vm);
}
