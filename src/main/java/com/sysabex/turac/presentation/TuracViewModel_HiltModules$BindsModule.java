/*
 * Registers TuracViewModel in Hilt's multibound ViewModel map under its fully qualified class
 * name, so Hilt's view model factory can build it.
 */
package com.sysabex.turac.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class TuracViewModel_HiltModules$BindsModule {
  private TuracViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key has to equal the one TuracViewModel_HiltModules$KeyModule contributes to the
   * key set.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.turac.presentation.TuracViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TuracViewModel vm);
}
