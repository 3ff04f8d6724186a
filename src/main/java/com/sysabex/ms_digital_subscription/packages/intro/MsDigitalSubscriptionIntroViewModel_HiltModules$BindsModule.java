/*
 * A Dagger module whose single binding exposes an injected MsDigitalSubscriptionIntroViewModel
 * under the ViewModel type.
 */
package com.sysabex.ms_digital_subscription.packages.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionIntroViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionIntroViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionIntroViewModel vm);
}
