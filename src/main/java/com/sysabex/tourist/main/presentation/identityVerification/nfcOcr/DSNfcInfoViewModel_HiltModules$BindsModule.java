/*
 * Aliases DSNfcInfoViewModel to the ViewModel type through Dagger @Binds, so Dagger hands the same
 * object out wherever a ViewModel is requested from this binding.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSNfcInfoViewModel_HiltModules$BindsModule {
  private DSNfcInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSNfcInfoViewModel vm);
}
