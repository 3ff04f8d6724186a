/*
 * Provides the campaign listing screen view model's fully qualified class name as a String;
 * provide is static, so the private constructor is never needed.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting;

import dagger.Provides;

@dagger.Module
public final class Superbox5GListingScreenViewModel_HiltModules$KeyModule {
  private Superbox5GListingScreenViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel";
  }
}
