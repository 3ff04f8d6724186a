/*
 * Registers the campaign detail view model in Hilt's view model map, so it can be looked up and
 * created by its string key.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class Superbox5GCampaignDetailViewModel_HiltModules$BindsModule {
  private Superbox5GCampaignDetailViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key repeats the fully qualified class name returned by the detail key module, so map
   * entries and provided keys agree.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(Superbox5GCampaignDetailViewModel vm);
}
