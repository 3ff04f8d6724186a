/*
 * Binds ViewModel to the filter view model, so a ViewModel request here gets that instance; no map
 * key is attached.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GFilterViewModel_HiltModules$BindsModule {
  private Superbox5GFilterViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(Superbox5GFilterViewModel vm);
}
