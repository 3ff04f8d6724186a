package com.sysabex.superonline.campaignchange.presentation;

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
public abstract class SolCampaignChangeViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never created; Dagger only reads the binding.
   */
  private SolCampaignChangeViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds this ViewModel as a ViewModel so Hilt can create it by key.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SolCampaignChangeViewModel vm);
}
