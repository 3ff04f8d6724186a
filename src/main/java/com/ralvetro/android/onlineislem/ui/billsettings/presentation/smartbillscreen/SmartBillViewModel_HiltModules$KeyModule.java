/*
 * Provides the fully qualified SmartBillViewModel name as an unqualified String binding, with no
 * set or key-set annotation.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen;

import dagger.Module;
import dagger.Provides;

@Module
public final class SmartBillViewModel_HiltModules$KeyModule {
  private SmartBillViewModel_HiltModules$KeyModule() {
  }

  // Key under which the view model is registered.
  @Provides
  public static String provide() {
    // Matches the package and class name of SmartBillViewModel exactly.
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen.SmartBillViewModel";
  }
}
