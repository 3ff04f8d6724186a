/*
 * Exposes the detail view model's key string as a Provider, so get and provide return it only
 * after a null check.
 */
package com.sysabex.superonline.campaignchange.presentation.detail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignDetailViewModel_HiltModules$KeyModule.provide());
  }
}
