/*
 * Binds DSTouristNavigationViewModel to the plain ViewModel type through one abstract Dagger
 * method, so an injection point asking for ViewModel receives this view model.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DSTouristNavigationViewModel_HiltModules$BindsModule {
  /**
   * The private constructor keeps the module from being instantiated, because Dagger reads only
   * its abstract binding.
   */
  private DSTouristNavigationViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSTouristNavigationViewModel vm);
}
