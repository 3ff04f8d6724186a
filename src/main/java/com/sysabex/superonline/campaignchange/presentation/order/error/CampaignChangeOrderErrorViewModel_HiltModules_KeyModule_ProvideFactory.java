/*
 * Hands Dagger the CampaignChangeOrderErrorViewModel key string: get delegates to the static
 * provide, which calls the key module and fails with NullPointerException if it returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.order.error;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignChangeOrderErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignChangeOrderErrorViewModel_HiltModules$KeyModule.provide());
  }
}
