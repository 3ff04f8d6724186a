/*
 * Dagger module that binds ScanNFCErrorViewModel as the implementation supplied when a ViewModel
 * is requested.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanNFCError;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanNFCErrorViewModel_HiltModules$BindsModule {
    private ScanNFCErrorViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(ScanNFCErrorViewModel viewModel);

}
