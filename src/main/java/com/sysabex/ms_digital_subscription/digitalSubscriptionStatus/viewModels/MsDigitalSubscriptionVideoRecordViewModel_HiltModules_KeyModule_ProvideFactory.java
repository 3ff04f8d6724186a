/*
 * Exposes the key module's class-name String as a Dagger Provider: get delegates to the static
 * provide, which calls the module and rejects null.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on null; the module returns a fixed
    // string, so the check never fails.
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionVideoRecordViewModel_HiltModules$KeyModule.provide());
  }
}
