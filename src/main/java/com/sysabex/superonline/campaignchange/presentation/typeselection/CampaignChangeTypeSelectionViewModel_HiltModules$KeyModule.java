/*
 * Dagger module that supplies a String binding equal to the fully qualified
 * CampaignChangeTypeSelectionViewModel class name; the private constructor leaves only the static
 * method usable.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection;

import dagger.Provides;

@dagger.Module
public final class CampaignChangeTypeSelectionViewModel_HiltModules$KeyModule {
  private CampaignChangeTypeSelectionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionViewModel";
  }
}
