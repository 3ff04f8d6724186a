/*
 * Adds AddressViewModel's fully qualified class name to Hilt's view model key set from a static
 * @Provides method.
 */
package com.sysabex.transferapplication.presentation.address;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class AddressViewModel_HiltModules$KeyModule {
  private AddressViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.address.AddressViewModel";
  }
}
