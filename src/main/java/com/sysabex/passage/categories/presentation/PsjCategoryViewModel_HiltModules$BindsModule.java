/*
 * Adds PsjCategoryViewModel to Hilt's ViewModel map under its fully qualified class name, the same
 * string its KeyModule provides.
 */
package com.sysabex.passage.categories.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PsjCategoryViewModel_HiltModules$BindsModule {
  private PsjCategoryViewModel_HiltModules$BindsModule() {}

  /**
   * Hilt matches this map key against the KeyModule string.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.passage.categories.presentation.PsjCategoryViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PsjCategoryViewModel vm);
}
