package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the contact-information view model into the ViewModel map.
 */
@dagger.Module
public abstract class MsDigitalSubscriptionContactInformationViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionContactInformationViewModel_HiltModules$BindsModule() {
  }

  /**
   * Declaration only; never called at runtime.
   */
  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionContactInformationViewModel vm);
}
