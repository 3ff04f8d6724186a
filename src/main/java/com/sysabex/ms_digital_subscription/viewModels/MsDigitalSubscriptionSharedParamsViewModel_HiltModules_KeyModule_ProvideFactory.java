/*
 * Wraps the KeyModule's class-name string in a Dagger Provider so the graph can request it.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionSharedParamsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionSharedParamsViewModel_HiltModules$KeyModule.provide());
  }
}
