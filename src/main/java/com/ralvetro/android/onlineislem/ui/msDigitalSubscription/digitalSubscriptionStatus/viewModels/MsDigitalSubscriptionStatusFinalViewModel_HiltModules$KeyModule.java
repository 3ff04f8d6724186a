/*
 * Dagger module that supplies the fully qualified class name of
 * MsDigitalSubscriptionStatusFinalViewModel as a String, and its static @Provides method needs no
 * module instance.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionStatusFinalViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionStatusFinalViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel";
  }
}
