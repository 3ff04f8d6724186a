/*
 * Adds SharedViewModel to Hilt's view model map, keyed by its fully qualified class name, with the
 * instance exposed as ViewModel.
 */
package com.sysabex.transferapplication.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class SharedViewModel_HiltModules$BindsModule {
  private SharedViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.SharedViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SharedViewModel vm);
}
