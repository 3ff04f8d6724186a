/*
 * Dagger module whose static @Provides method returns IdentityInfoViewModel's fully qualified
 * class name as a String. A private constructor stops instantiation.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo;

import dagger.Provides;

@dagger.Module
public final class IdentityInfoViewModel_HiltModules$KeyModule {
  private IdentityInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo.IdentityInfoViewModel";
  }
}
