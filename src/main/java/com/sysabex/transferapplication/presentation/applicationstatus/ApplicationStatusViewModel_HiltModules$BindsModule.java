/*
 * Registers ApplicationStatusViewModel in Hilt's view model map. The abstract binds method maps
 * the view model's fully qualified class name to the injected instance, typed as ViewModel.
 */
package com.sysabex.transferapplication.presentation.applicationstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ApplicationStatusViewModel_HiltModules$BindsModule {
  private ApplicationStatusViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ApplicationStatusViewModel vm);
}
