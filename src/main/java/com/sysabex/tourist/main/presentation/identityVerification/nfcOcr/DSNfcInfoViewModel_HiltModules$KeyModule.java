/*
 * Supplies DSNfcInfoViewModel's fully qualified class name, package path included, as a String
 * from a static Dagger @Provides method on a module that cannot be instantiated.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr;

import dagger.Provides;

@dagger.Module
public final class DSNfcInfoViewModel_HiltModules$KeyModule {
  private DSNfcInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.identityVerification.nfcOcr.DSNfcInfoViewModel";
  }
}
