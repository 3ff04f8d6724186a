/*
 * Dagger module that places MsDigitalSubscriptionContactInformationViewModel into Hilt's
 * multibound ViewModel map, keyed by its fully qualified class name.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MsDigitalSubscriptionContactInformationViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionContactInformationViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MsDigitalSubscriptionContactInformationViewModel vm);
}
