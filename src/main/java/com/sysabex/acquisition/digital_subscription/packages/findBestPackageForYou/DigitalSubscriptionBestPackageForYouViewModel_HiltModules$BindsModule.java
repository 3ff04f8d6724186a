/*
 * Dagger module binding DigitalSubscriptionBestPackageForYouViewModel to the ViewModel type; the
 * private constructor keeps it from being instantiated, and the binding is only a declaration.
 */
package com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionBestPackageForYouViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionBestPackageForYouViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionBestPackageForYouViewModel vm);
}
