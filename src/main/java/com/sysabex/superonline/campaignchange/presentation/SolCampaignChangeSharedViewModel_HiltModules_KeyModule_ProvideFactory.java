/*
 * Exposes the shared view model's key string as a Provider, so get and the static provide return
 * the module's value after a null check.
 */
package com.sysabex.superonline.campaignchange.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolCampaignChangeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolCampaignChangeSharedViewModel_HiltModules$KeyModule.provide());
  }
}
