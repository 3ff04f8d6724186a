/*
 * Provider for the IdentityScanPermissionViewModel key. get() calls the static provide(), which
 * forwards the module's String through checkNotNullFromProvides, so a null value throws rather
 * than reaching injection.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IdentityScanPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentityScanPermissionViewModel_HiltModules$KeyModule.provide());
  }
}
