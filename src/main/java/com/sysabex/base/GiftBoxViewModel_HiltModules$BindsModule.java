/*
 * Dagger module that binds GiftBoxViewModel as the implementation supplied when a ViewModel is
 * requested.
 */
package com.sysabex.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GiftBoxViewModel_HiltModules$BindsModule {
    private GiftBoxViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(GiftBoxViewModel viewModel);

}
