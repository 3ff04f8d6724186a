/*
 * Provides AddNewPaycellCardViewModel's full package and class name as a String.
 */
package com.sysabex.payment.presentation.addNewPaycellCard;

import dagger.Provides;

@dagger.Module
public final class AddNewPaycellCardViewModel_HiltModules$KeyModule {
  private AddNewPaycellCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardViewModel";
  }
}
