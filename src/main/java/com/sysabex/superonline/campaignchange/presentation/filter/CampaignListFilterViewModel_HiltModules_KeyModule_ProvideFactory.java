/*
 * Exposes the filter view model's key string as a Provider, so get calls provide, which throws if
 * the module returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.filter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignListFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignListFilterViewModel_HiltModules$KeyModule.provide());
  }
}
