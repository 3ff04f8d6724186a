/*
 * Hands Dagger the SpeedBenefitsViewModel key string: get delegates to the static provide, which
 * calls the key module and fails with NullPointerException on null.
 */
package com.sysabex.superonline.campaignchange.presentation.speedbenefits;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SpeedBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpeedBenefitsViewModel_HiltModules$KeyModule.provide());
  }
}
