/*
 * Provider that returns the SysabexPackageViewModel key string from the key module on each get()
 * call.
 */
package com.ralvetro.android.onlineislem.ui.main.packages;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SysabexPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the constant shown never does.
    return Preconditions.checkNotNullFromProvides(SysabexPackageViewModel_HiltModules$KeyModule.provide());
  }
}
