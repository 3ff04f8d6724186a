/*
 * Hands Dagger the CampaignSpeedGroupViewModel key string: get delegates to the static provide,
 * which calls the key module and fails with NullPointerException if it returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignSpeedGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignSpeedGroupViewModel_HiltModules$KeyModule.provide());
  }
}
