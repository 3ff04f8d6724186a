/*
 * Provider whose get delegates to the static provide, which returns the key module's String after
 * Dagger's @Provides null check.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionContactInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionContactInformationViewModel_HiltModules$KeyModule.provide());
  }
}
