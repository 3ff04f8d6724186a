/*
 * A Dagger module whose one binding exposes an injected
 * MsDigitalSubscriptionBestPackageForYouViewModel as a ViewModel, the type callers ask for.
 */
package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionBestPackageForYouViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionBestPackageForYouViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionBestPackageForYouViewModel vm);
}
