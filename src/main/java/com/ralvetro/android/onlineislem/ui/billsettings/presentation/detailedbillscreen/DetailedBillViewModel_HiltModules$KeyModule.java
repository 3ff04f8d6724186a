/*
 * Contributes the fully qualified DetailedBillViewModel name to Hilt's view-model key set, pairing
 * it with the map entry from this package's BindsModule.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class DetailedBillViewModel_HiltModules$KeyModule {
  private DetailedBillViewModel_HiltModules$KeyModule() {
  }

  // Key under which the view model is registered.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Identical to the @StringKey string in this package's BindsModule, so set and map agree.
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillViewModel";
  }
}
