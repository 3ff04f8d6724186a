/*
 * Adds MSOtpViewModel to Hilt's ViewModel map under its fully qualified class name, letting a Hilt
 * view-model factory build it by that key.
 */
package com.sysabex.otp.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MSOtpViewModel_HiltModules$BindsModule {
  private MSOtpViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.sysabex.otp.presentation.MSOtpViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MSOtpViewModel vm);
}
