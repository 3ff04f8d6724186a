/*
 * Serves MsDigitalSubscriptionViewModel's class-name key through a Dagger Provider; get delegates
 * to static provide, which throws if KeyModule returns null.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionViewModel_HiltModules$KeyModule.provide());
  }
}
