/*
 * Dagger module binding DSTouristViewModel to its ViewModel supertype; Dagger implements the
 * abstract method by returning the argument.
 */
package com.sysabex.tourist.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSTouristViewModel_HiltModules$BindsModule {
    private DSTouristViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DSTouristViewModel dsTouristViewModel);
}
