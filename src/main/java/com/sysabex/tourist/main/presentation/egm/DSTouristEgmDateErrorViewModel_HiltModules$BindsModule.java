/*
 * Binds DSTouristEgmDateErrorViewModel to the ViewModel type with Dagger @Binds, so no
 * implementation body is written; construction is left to Dagger.
 */
package com.sysabex.tourist.main.presentation.egm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSTouristEgmDateErrorViewModel_HiltModules$BindsModule {
  private DSTouristEgmDateErrorViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSTouristEgmDateErrorViewModel vm);
}
