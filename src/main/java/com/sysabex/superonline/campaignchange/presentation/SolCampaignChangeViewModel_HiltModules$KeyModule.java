/*
 * Adds this view model's fully qualified class name to Hilt's set of view model keys, one entry
 * among all contributions.
 */
package com.sysabex.superonline.campaignchange.presentation;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class SolCampaignChangeViewModel_HiltModules$KeyModule {
  private SolCampaignChangeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the @StringKey in the matching binds module so the key set and the view model map
    // line up.
    return "com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeViewModel";
  }
}
