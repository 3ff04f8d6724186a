/*
 * Gives Dagger the class name string: get() calls the static provide(), which takes the module's
 * value and throws if it comes back null.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionIdentityInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionIdentityInfoViewModel_HiltModules$KeyModule.provide());
  }
}
