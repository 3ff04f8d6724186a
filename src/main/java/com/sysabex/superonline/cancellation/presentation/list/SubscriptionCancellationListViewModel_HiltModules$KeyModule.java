/*
 * Supplies the cancellation list view model's fully qualified class name as a String through a
 * static Dagger provider method that needs no module instance.
 */
package com.sysabex.superonline.cancellation.presentation.list;

import dagger.Provides;

@dagger.Module
public final class SubscriptionCancellationListViewModel_HiltModules$KeyModule {
  private SubscriptionCancellationListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.cancellation.presentation.list.SubscriptionCancellationListViewModel";
  }
}
