/*
 * Wraps the list view model's key string in a Provider, where get calls the static provide, and
 * that fails at once if the module gives null.
 */
package com.sysabex.superonline.campaignchange.presentation.currentcampaigns;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CurrentCampaignsListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CurrentCampaignsListViewModel_HiltModules$KeyModule.provide());
  }
}
