/*
 * Dagger module that exposes GSMOTPViewModel as a ViewModel binding. Its private constructor
 * blocks instantiation.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class GSMOTPViewModel_HiltModules$BindsModule {
  private GSMOTPViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(GSMOTPViewModel vm);
}
