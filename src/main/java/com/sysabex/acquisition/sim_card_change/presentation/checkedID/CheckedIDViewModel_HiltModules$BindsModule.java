/*
 * Dagger module whose single abstract binding lets a ViewModel request be satisfied by
 * CheckedIDViewModel; the private constructor blocks outside subclasses.
 */
package com.sysabex.acquisition.sim_card_change.presentation.checkedID;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds CheckedIDViewModel as a ViewModel.
 **/
@Module
public abstract class CheckedIDViewModel_HiltModules$BindsModule {
  private CheckedIDViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CheckedIDViewModel checkedIDViewModel);
}
