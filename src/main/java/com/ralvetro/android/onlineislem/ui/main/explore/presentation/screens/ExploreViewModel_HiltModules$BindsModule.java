/*
 * Dagger module that adds ExploreViewModel to Hilt's ViewModel map. Its key is the fully qualified
 * class name, the same string ExploreViewModel_HiltModules$KeyModule provides.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for binding ViewModel to the component
 */
@dagger.Module
public abstract class ExploreViewModel_HiltModules$BindsModule {

    private ExploreViewModel_HiltModules$BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreViewModel vm);
}
