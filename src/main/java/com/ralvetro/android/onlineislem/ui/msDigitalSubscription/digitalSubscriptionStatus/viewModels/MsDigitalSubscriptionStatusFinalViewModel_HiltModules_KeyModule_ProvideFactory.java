/*
 * Provider whose get delegates to the static provide, which calls the key module and passes its
 * String through Dagger's null check for @Provides results.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionStatusFinalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionStatusFinalViewModel_HiltModules$KeyModule.provide());
  }
}
