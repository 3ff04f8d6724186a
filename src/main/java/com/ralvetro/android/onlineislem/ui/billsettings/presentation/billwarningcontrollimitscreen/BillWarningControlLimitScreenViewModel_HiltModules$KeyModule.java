/*
 * Provides the fully qualified BillWarningControlLimitScreenViewModel name as a plain String
 * binding, carrying no multibinding or key-set annotation.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillWarningControlLimitScreenViewModel_HiltModules$KeyModule {
  private BillWarningControlLimitScreenViewModel_HiltModules$KeyModule() {
  }

  // Key under which the view model is registered.
  @Provides
  public static String provide() {
    // Matches the package and class name of BillWarningControlLimitScreenViewModel exactly.
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen.BillWarningControlLimitScreenViewModel";
  }
}
