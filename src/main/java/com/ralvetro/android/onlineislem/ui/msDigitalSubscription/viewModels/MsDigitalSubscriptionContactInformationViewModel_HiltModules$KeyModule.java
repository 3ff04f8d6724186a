/*
 * Dagger module that supplies the fully qualified name of
 * MsDigitalSubscriptionContactInformationViewModel as a String from a static @Provides method.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionContactInformationViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionContactInformationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel";
  }
}
