/*
 * Wraps the key module's class-name string in a Provider. get calls the static provide, which
 * throws if the module returns null.
 */
package com.ralvetro.android.onlineislem.ui.splash;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules$KeyModule.provide());
  }
}
