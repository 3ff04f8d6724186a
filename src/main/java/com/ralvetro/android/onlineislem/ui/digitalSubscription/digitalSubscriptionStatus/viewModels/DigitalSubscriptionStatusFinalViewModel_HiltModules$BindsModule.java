/*
 * Binds DigitalSubscriptionStatusFinalViewModel as the ViewModel type for Dagger, so this view
 * model is supplied wherever that ViewModel binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionStatusFinalViewModel_HiltModules$BindsModule {
    private DigitalSubscriptionStatusFinalViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(DigitalSubscriptionStatusFinalViewModel vm);
}
