/*
 * Binds DSTouristAddressInfoViewModel to the ViewModel type through one abstract @Binds method,
 * and its private constructor blocks instantiation.
 */
package com.sysabex.tourist.main.presentation.addressInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSTouristAddressInfoViewModel_HiltModules$BindsModule {
    private DSTouristAddressInfoViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DSTouristAddressInfoViewModel dsTouristAddressInfoViewModel);
}
