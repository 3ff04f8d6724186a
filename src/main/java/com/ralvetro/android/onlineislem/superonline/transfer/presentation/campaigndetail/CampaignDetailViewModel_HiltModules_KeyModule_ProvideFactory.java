/*
 * Stateless factory for the CampaignDetailViewModel name string. get() and the static provide()
 * both return the KeyModule value once it passes a null check.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignDetailViewModel_HiltModules$KeyModule.provide());
  }
}
