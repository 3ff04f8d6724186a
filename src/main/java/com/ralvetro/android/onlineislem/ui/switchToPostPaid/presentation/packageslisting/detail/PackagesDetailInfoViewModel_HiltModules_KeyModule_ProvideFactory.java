/*
 * Provider of the PackagesDetailInfoViewModel class-name string: get and the static provide both
 * return the key module's value, and a null result throws.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PackagesDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackagesDetailInfoViewModel_HiltModules$KeyModule.provide());
  }
}
