/*
 * Supplies DSTouristEsimActivationViewModel's fully qualified class name as a String literal
 * through a static Dagger @Provides method, so the literal is never null.
 */
package com.sysabex.tourist.main.presentation.esimActivation;

import dagger.Provides;

@dagger.Module
public final class DSTouristEsimActivationViewModel_HiltModules$KeyModule {
  private DSTouristEsimActivationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.esimActivation.DSTouristEsimActivationViewModel";
  }
}
