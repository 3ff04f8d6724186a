package com.sysabex.superonline.campaignchange.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Holds a single {@link dagger.Binds} method as an abstract method for a
 * Hilt {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public abstract class SolCampaignChangeSharedViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never created; Dagger only reads its abstract binding.
   */
  private SolCampaignChangeSharedViewModel_HiltModules$BindsModule() {
  }

  /**
   * Lets Hilt hand out this ViewModel wherever a plain ViewModel is requested under its key.
   */
  @Binds
  public abstract ViewModel binds(SolCampaignChangeSharedViewModel vm);
}
