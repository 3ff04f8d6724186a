/*
 * Supplies the LandingPageViewModel name string from the key module, after a null check, on each
 * get().
 */
package com.sysabex.passage.landingpage.presentation.landingpage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The module returns a constant literal, so the check always passes and every call gives back
   * identical text.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingPageViewModel_HiltModules$KeyModule.provide());
  }
}
