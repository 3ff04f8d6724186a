/*
 * Adds EDevletRedirectViewModel to Hilt's multibound ViewModel map under its fully qualified class
 * name, so Hilt's view model factory can create it on request.
 */
package com.sysabex.transferapplication.presentation.edevlet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class EDevletRedirectViewModel_HiltModules$BindsModule {
  private EDevletRedirectViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key has to match the one EDevletRedirectViewModel_HiltModules$KeyModule adds to the
   * key set, or the map entry and the key never line up.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(EDevletRedirectViewModel vm);
}
