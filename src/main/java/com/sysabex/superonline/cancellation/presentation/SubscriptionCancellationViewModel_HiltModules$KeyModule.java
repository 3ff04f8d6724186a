/*
 * Dagger module that supplies a String binding equal to the fully qualified
 * SubscriptionCancellationViewModel class name; the private constructor leaves only the static
 * method usable.
 */
package com.sysabex.superonline.cancellation.presentation;

import dagger.Provides;

@dagger.Module
public final class SubscriptionCancellationViewModel_HiltModules$KeyModule {
  private SubscriptionCancellationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.cancellation.presentation.SubscriptionCancellationViewModel";
  }
}
