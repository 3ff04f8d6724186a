/*
 * Adds the detail more view model's class name to Hilt's key set of view models, one entry
 * alongside the other modules' keys.
 */
package com.sysabex.superonline.campaignchange.presentation.detail.more;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class CampaignDetailMoreViewModel_HiltModules$KeyModule {
  private CampaignDetailMoreViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Has to match the binds module's @StringKey character for character, or the two bindings no
    // longer agree.
    return "com.sysabex.superonline.campaignchange.presentation.detail.more.CampaignDetailMoreViewModel";
  }
}
