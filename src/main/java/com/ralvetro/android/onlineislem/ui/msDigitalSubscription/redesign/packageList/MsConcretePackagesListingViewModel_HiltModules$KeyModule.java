/*
 * Dagger module that contributes the fully qualified name of MsConcretePackagesListingViewModel to
 * a String set qualified by @HiltViewModelMap.KeySet.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class MsConcretePackagesListingViewModel_HiltModules$KeyModule {
  private MsConcretePackagesListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsConcretePackagesListingViewModel";
  }
}
