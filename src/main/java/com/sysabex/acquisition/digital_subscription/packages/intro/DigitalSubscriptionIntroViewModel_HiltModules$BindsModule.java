/*
 * Binds DigitalSubscriptionIntroViewModel as a ViewModel; the abstract method is a declaration
 * Dagger reads, never a call.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionIntroViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionIntroViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionIntroViewModel vm);
}
