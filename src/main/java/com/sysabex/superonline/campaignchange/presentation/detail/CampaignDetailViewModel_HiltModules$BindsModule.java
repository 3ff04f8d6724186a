package com.sysabex.superonline.campaignchange.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Holds a single {@link dagger.Binds} method as an abstract method for a
 * Hilt {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public abstract class CampaignDetailViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never created; Dagger only reads the binding.
   */
  private CampaignDetailViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the detail ViewModel as a ViewModel so Hilt can create it by key.
   */
  @Binds
  public abstract ViewModel binds(CampaignDetailViewModel vm);
}
