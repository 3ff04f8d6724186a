/*
 * Declares an abstract Dagger module that contributes the info screen view model to Hilt's view
 * model map; Dagger implements the binding, so the class is never instantiated.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class Superbox5GInfoViewModel_HiltModules$BindsModule {
  private Superbox5GInfoViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the info view model as an entry of Hilt's view model map.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(Superbox5GInfoViewModel vm);
}
