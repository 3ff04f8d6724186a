/*
 * Provider that returns the LandingNonLoginViewModel key string from its KeyModule, and throws if
 * that module ever returns null.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LandingNonLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingNonLoginViewModel_HiltModules$KeyModule.provide());
  }
}
