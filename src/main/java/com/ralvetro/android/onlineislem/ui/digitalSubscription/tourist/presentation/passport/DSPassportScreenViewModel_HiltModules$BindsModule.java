/*
 * Binds DSPassportScreenViewModel as the ViewModel type for Dagger, so requests for that binding
 * receive this view model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSPassportScreenViewModel_HiltModules$BindsModule {
    private DSPassportScreenViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(DSPassportScreenViewModel vm);
}
