/*
 * Provides the fully qualified class name of DSPermissionViewModel as a String literal through a
 * static @Provides method, so callers need no instance of the module.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission;

import dagger.Provides;

@dagger.Module
public final class DSPermissionViewModel_HiltModules$KeyModule {
  private DSPermissionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionViewModel";
  }
}
