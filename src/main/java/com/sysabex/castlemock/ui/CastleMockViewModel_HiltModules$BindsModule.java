/*
 * Dagger module that binds CastleMockViewModel as the implementation of the ViewModel type.
 */
package com.sysabex.castlemock.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CastleMockViewModel_HiltModules$BindsModule {
  private CastleMockViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(CastleMockViewModel vm);
}
