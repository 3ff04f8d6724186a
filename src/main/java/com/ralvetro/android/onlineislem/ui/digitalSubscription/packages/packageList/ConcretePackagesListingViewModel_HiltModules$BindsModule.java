/*
 * Binds ConcretePackagesListingViewModel as the ViewModel type for Dagger, so requests for that
 * binding receive this view model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ConcretePackagesListingViewModel_HiltModules$BindsModule {
    private ConcretePackagesListingViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(ConcretePackagesListingViewModel vm);
}
