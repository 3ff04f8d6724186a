/*
 * Supplies the fully qualified class name of DigitalSubscriptionLineTypeSelectionViewModel as a
 * String for Dagger.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionLineTypeSelectionViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionLineTypeSelectionViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // Fixed text, so it goes stale if the class is moved or renamed.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel";
  }
}
