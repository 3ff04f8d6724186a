/*
 * Dagger module adding the fully qualified CampaignSpeedGroupViewModel name to a multibound set of
 * strings; @IntoSet with @HiltViewModelMap.KeySet places it in the Hilt key set, and the literal
 * equals the StringKey on this package's binds module.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CampaignSpeedGroupViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel";
  }

  private CampaignSpeedGroupViewModel_HiltModules$KeyModule() {
  }
}
