/*
 * Adds the fully qualified class name of DSStatusBarcodeInformationViewModel to Hilt's view model
 * key set. The string matches the map key used in the binds module, so the two entries line up.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class DSStatusBarcodeInformationViewModel_HiltModules$KeyModule {
  private DSStatusBarcodeInformationViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel";
  }
}
