/*
 * Binds DigitalSubscriptionContactInformationViewModel as the ViewModel type for Dagger, so this
 * view model is supplied wherever that binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionContactInformationViewModel_HiltModules$BindsModule {
    private DigitalSubscriptionContactInformationViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(DigitalSubscriptionContactInformationViewModel vm);
}
