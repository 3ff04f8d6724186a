/*
 * Dagger module that binds HomeCardsFocusPositionViewModel to the plain ViewModel type with no map
 * key, so a ViewModel request resolves to it.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Module for binding ViewModel to the component
 */
@dagger.Module
public abstract class HomeCardsFocusPositionViewModel_HiltModules$BindsModule {

    private HomeCardsFocusPositionViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(HomeCardsFocusPositionViewModel vm);
}
