/*
 * Makes OpportunitySearchCampaignViewModel's class-name string available through Dagger's
 * Provider. get defers to the static provide, which turns a null module result into a
 * NullPointerException.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OpportunitySearchCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OpportunitySearchCampaignViewModel_HiltModules$KeyModule.provide());
  }
}
