/*
 * Makes AddNewPaycellCardViewModel available wherever a ViewModel is requested, through a Dagger
 * binding.
 */
package com.sysabex.payment.presentation.addNewPaycellCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewPaycellCardViewModel_HiltModules$BindsModule {
  private AddNewPaycellCardViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger performs this binding itself; the abstract method is never implemented or called.
   */
  @Binds
  public abstract ViewModel binds(AddNewPaycellCardViewModel vm);
}
