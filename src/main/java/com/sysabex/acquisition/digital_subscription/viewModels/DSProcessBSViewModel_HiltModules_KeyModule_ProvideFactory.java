/*
 * Provider of DSProcessBSViewModel's name string: get calls the static provide, which applies
 * Dagger's non-null check to KeyModule.provide.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSProcessBSViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSProcessBSViewModel_HiltModules$KeyModule.provide());
  }
}
