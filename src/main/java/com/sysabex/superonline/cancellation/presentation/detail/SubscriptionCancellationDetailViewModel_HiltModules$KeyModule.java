/*
 * Dagger module that supplies a String binding equal to the fully qualified
 * SubscriptionCancellationDetailViewModel class name; the private constructor leaves only the
 * static method usable.
 */
package com.sysabex.superonline.cancellation.presentation.detail;

import dagger.Provides;

@dagger.Module
public final class SubscriptionCancellationDetailViewModel_HiltModules$KeyModule {
  private SubscriptionCancellationDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel";
  }
}
