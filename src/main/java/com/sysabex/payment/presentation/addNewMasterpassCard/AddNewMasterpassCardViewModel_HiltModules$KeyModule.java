/*
 * Provides AddNewMasterpassCardViewModel's full package and class name as a String.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard;

import dagger.Provides;

@dagger.Module
public final class AddNewMasterpassCardViewModel_HiltModules$KeyModule {
  private AddNewMasterpassCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.addNewMasterpassCard.AddNewMasterpassCardViewModel";
  }
}
