package com.sysabex.superonline.campaignchange.presentation.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Holds a single {@link dagger.Binds} method as an abstract method for a
 * Hilt {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public abstract class CampaignListFilterViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never created; Dagger only reads the binding.
   */
  private CampaignListFilterViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the filter ViewModel as a ViewModel so Hilt can create it by key.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.campaignchange.presentation.filter.CampaignListFilterViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CampaignListFilterViewModel vm);
}
