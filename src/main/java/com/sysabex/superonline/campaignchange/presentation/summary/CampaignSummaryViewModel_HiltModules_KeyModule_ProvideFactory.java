/*
 * Factory for the CampaignSummaryViewModel key string. Both get() and the static provide() call
 * the module's provide(), and Preconditions throws if that returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.summary;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignSummaryViewModel_HiltModules$KeyModule.provide());
  }
}
