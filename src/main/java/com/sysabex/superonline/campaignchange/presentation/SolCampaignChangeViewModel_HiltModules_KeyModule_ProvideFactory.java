/*
 * Exposes the view model's key string as a Provider, where get delegates to the static provide,
 * which throws if the module returns null.
 */
package com.sysabex.superonline.campaignchange.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolCampaignChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolCampaignChangeViewModel_HiltModules$KeyModule.provide());
  }
}
