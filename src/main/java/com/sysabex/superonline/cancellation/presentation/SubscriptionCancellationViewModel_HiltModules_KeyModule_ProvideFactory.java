/*
 * Factory for the SubscriptionCancellationViewModel key string. Both get() and the static
 * provide() call the module's provide(), and Preconditions throws if that returns null.
 */
package com.sysabex.superonline.cancellation.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionCancellationViewModel_HiltModules$KeyModule.provide());
  }
}
