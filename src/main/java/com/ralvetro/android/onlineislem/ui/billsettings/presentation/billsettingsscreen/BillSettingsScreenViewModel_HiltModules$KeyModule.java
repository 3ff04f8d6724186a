/*
 * Provides the fully qualified BillSettingsScreenViewModel name as a String; it carries no
 * multibinding annotation, so it is a plain, unqualified String binding.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillSettingsScreenViewModel_HiltModules$KeyModule {
  private BillSettingsScreenViewModel_HiltModules$KeyModule() {
  }

  // Key under which the view model is registered.
  @Provides
  public static String provide() {
    // Same text as the @StringKey in this package's BindsModule.
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel";
  }
}
