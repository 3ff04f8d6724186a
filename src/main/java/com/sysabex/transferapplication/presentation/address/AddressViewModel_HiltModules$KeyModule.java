package com.sysabex.transferapplication.presentation.address;

import dagger.Module;
import dagger.Provides;

@Module
public final class AddressViewModel_HiltModules$KeyModule {
  private AddressViewModel_HiltModules$KeyModule() {
  }

  /**
   * The key is AddressViewModel's fully qualified name and must track renames.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.address.AddressViewModel";
  }
}
