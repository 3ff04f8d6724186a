/*
 * Provides the more campaign detail view model's fully qualified class name as a String; provide
 * is static, so the private constructor is never needed.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail;

import dagger.Provides;

@dagger.Module
public final class Superbox5GMoreCampaignDetailViewModel_HiltModules$KeyModule {
  private Superbox5GMoreCampaignDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel";
  }
}
