/*
 * Binds DSTouristIntroViewModel to the ViewModel type through Dagger @Binds; the abstract method's
 * parameter is the object Dagger returns.
 */
package com.sysabex.tourist.main.presentation.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSTouristIntroViewModel_HiltModules$BindsModule {
  private DSTouristIntroViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSTouristIntroViewModel vm);
}
