/*
 * Exposes the key module's class-name string as a Provider. Both get and the static provide return
 * it after Dagger's Preconditions reject a null result from the provides method.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalSubscriptionStatusFinalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalSubscriptionStatusFinalViewModel_HiltModules$KeyModule.provide());
  }
}
