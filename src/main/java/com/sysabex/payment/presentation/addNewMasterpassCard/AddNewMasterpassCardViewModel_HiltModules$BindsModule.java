/*
 * Makes AddNewMasterpassCardViewModel available wherever a ViewModel is requested, through a
 * Dagger binding.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewMasterpassCardViewModel_HiltModules$BindsModule {
  private AddNewMasterpassCardViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this binding itself; the abstract method is never called.
   */
  @Binds
  public abstract ViewModel binds(AddNewMasterpassCardViewModel vm);
}
