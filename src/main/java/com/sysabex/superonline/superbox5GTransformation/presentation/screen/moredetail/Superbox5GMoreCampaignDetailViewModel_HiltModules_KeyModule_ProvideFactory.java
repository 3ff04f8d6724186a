/*
 * Wraps the more campaign detail key module as a Dagger provider: get delegates to the static
 * provide, which rejects a null string with NullPointerException.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Superbox5GMoreCampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Superbox5GMoreCampaignDetailViewModel_HiltModules$KeyModule.provide());
  }
}
