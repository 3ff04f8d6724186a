/*
 * Provider for the IdentityInfoViewModel key string. get() delegates to the static provide(), and
 * that method rejects a null module result through checkNotNullFromProvides.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IdentityInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentityInfoViewModel_HiltModules$KeyModule.provide());
  }
}
