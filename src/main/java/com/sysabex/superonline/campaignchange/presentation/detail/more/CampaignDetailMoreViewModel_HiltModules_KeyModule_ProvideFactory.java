/*
 * Wraps the detail more view model's key string in a Provider, where get delegates to provide,
 * which rejects a null module result.
 */
package com.sysabex.superonline.campaignchange.presentation.detail.more;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDetailMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignDetailMoreViewModel_HiltModules$KeyModule.provide());
  }
}
