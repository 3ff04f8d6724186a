/*
 * Wraps the GSM view model's key string in a Provider, where get and provide return it only after
 * a null check.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignGSMViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignGSMViewModel_HiltModules$KeyModule.provide());
  }
}
