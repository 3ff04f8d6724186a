/*
 * Registers SuccessViewModel in Hilt's multibound ViewModel map under its fully qualified class
 * name, so Hilt's view model factory can build it.
 */
package com.sysabex.transferapplication.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class SuccessViewModel_HiltModules$BindsModule {
  private SuccessViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key has to equal the one SuccessViewModel_HiltModules$KeyModule contributes to the
   * key set, so the map entry and the key match.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.success.SuccessViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SuccessViewModel vm);
}
