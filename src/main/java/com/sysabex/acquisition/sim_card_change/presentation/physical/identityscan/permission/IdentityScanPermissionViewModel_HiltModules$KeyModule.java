/*
 * Dagger module with one static @Provides method giving the fully qualified class name of
 * IdentityScanPermissionViewModel as a String. Its constructor is private.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission;

import dagger.Provides;

@dagger.Module
public final class IdentityScanPermissionViewModel_HiltModules$KeyModule {
  private IdentityScanPermissionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission.IdentityScanPermissionViewModel";
  }
}
