/*
 * Factory for the CampaignChangeTypeSelectionViewModel key string. Both get() and the static
 * provide() call the module's provide(), and Preconditions throws if that returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignChangeTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignChangeTypeSelectionViewModel_HiltModules$KeyModule.provide());
  }
}
