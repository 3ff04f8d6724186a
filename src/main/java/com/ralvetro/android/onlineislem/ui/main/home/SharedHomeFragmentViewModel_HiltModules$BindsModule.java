/*
 * Dagger module that binds SharedHomeFragmentViewModel to the plain ViewModel type without a map
 * key, so ViewModel requests receive it.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Module for binding ViewModel to the component
 */
@dagger.Module
public abstract class SharedHomeFragmentViewModel_HiltModules$BindsModule {

    private SharedHomeFragmentViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(SharedHomeFragmentViewModel vm);
}
