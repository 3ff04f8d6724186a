/*
 * Registers the campaign listing screen view model in Hilt's view model map, so it can be looked
 * up and created by its string key.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class Superbox5GListingScreenViewModel_HiltModules$BindsModule {
  private Superbox5GListingScreenViewModel_HiltModules$BindsModule() {
  }

  /**
   * The StringKey is the same fully qualified class name the matching key module returns, which
   * ties map lookups to this view model.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(Superbox5GListingScreenViewModel vm);
}
