package com.sysabex.superonline.campaignchange.presentation.detail.more;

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
public abstract class CampaignDetailMoreViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never created; Dagger only reads its abstract binding.
   */
  private CampaignDetailMoreViewModel_HiltModules$BindsModule() {
  }

  /**
   * Lets Hilt supply this ViewModel wherever a plain ViewModel is requested under its key.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.campaignchange.presentation.detail.more.CampaignDetailMoreViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CampaignDetailMoreViewModel vm);
}
