/*
 * Contributes the fully qualified BillDateViewModel name to Hilt's view-model key set, matching
 * the map entry made by the BindsModule in this package.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class BillDateViewModel_HiltModules$KeyModule {
  private BillDateViewModel_HiltModules$KeyModule() {
  }

  // Key under which the view model is registered.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Identical to the @StringKey string in this package's BindsModule, so the set entry and the
    // map entry share one key.
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel";
  }
}
