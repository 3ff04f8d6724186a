package com.sysabex.tourist.main.presentation.contactInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSTouristContactInfoViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: the module is only read for its annotations and is never instantiated.
   */
  private DSTouristContactInfoViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the concrete view model to ViewModel so it can be supplied as the base type; the
   * parameter is never a new instance made here.
   */
  @Binds
  public abstract ViewModel binds(DSTouristContactInfoViewModel vm);
}
