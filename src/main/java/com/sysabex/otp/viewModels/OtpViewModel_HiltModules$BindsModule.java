/*
 * Lets Dagger supply an injected OtpViewModel wherever this module's graph requests a ViewModel.
 */
package com.sysabex.otp.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class OtpViewModel_HiltModules$BindsModule {
  private OtpViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(OtpViewModel vm);
}
