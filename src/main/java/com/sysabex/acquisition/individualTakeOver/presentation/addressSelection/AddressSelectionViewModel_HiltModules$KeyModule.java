/*
 * Dagger module whose static provide method supplies the fully qualified AddressSelectionViewModel
 * class name as a plain String binding, with no qualifier.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.addressSelection;

import dagger.Provides;

@dagger.Module
public final class AddressSelectionViewModel_HiltModules$KeyModule {
  private AddressSelectionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel";
  }
}
