/*
 * Contributes the filter view model's class name to Hilt's view model key set, one entry among the
 * set's contributions.
 */
package com.sysabex.superonline.campaignchange.presentation.filter;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class CampaignListFilterViewModel_HiltModules$KeyModule {
  private CampaignListFilterViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay equal to the @StringKey on the filter binds module's method so both name one view
    // model.
    return "com.sysabex.superonline.campaignchange.presentation.filter.CampaignListFilterViewModel";
  }
}
