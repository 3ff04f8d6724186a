/*
 * Stateless factory for the CampaignSelectionViewModel name string. get() and the static provide()
 * both return the KeyModule value once it passes a null check.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignSelectionViewModel_HiltModules$KeyModule.provide());
  }
}
