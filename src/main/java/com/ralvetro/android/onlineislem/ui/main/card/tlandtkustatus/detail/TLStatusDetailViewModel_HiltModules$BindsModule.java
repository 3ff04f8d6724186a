/*
 * Dagger module that binds TLStatusDetailViewModel to the plain ViewModel type, so a ViewModel
 * request in its component resolves to it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Module for binding ViewModel to the component
 */
@dagger.Module
public abstract class TLStatusDetailViewModel_HiltModules$BindsModule {

    private TLStatusDetailViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(TLStatusDetailViewModel vm);
}
