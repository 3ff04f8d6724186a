/*
 * Serves the cancellation list key string as a Dagger provider: get delegates to the static
 * provide, which throws NullPointerException if the module returns null.
 */
package com.sysabex.superonline.cancellation.presentation.list;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionCancellationListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionCancellationListViewModel_HiltModules$KeyModule.provide());
  }
}
