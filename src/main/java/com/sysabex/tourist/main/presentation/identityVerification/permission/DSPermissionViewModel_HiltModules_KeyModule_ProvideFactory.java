/*
 * get() and static provide() both yield the key module's class-name String, which
 * checkNotNullFromProvides verifies is non-null, throwing otherwise, before it is handed back.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSPermissionViewModel_HiltModules$KeyModule.provide());
  }
}
