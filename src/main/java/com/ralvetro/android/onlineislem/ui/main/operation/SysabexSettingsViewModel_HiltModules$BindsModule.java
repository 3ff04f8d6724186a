package com.ralvetro.android.onlineislem.ui.main.operation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds SysabexSettingsViewModel as a ViewModel for the view model factory.
 */
@dagger.Module
public abstract class SysabexSettingsViewModel_HiltModules$BindsModule {
    private SysabexSettingsViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(SysabexSettingsViewModel vm);
}
