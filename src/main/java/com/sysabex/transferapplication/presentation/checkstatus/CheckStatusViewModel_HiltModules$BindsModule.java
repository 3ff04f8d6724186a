/*
 * Adds CheckStatusViewModel to Hilt's qualified view model map, keyed by its fully qualified class
 * name, with the instance exposed as ViewModel through an abstract binding.
 */
package com.sysabex.transferapplication.presentation.checkstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class CheckStatusViewModel_HiltModules$BindsModule {
  private CheckStatusViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CheckStatusViewModel vm);
}
