/*
 * Provider that returns the LandingLoginViewModel key string from its KeyModule and rejects a null
 * result through Preconditions.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.login;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LandingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingLoginViewModel_HiltModules$KeyModule.provide());
  }
}
