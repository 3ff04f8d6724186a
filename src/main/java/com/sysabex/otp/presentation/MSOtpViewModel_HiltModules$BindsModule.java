package com.sysabex.otp.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Exposes the OTP view model to the Hilt ViewModel map.
 */
@dagger.Module
public abstract class MSOtpViewModel_HiltModules$BindsModule {
  private MSOtpViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MSOtpViewModel vm);
}
