/*
 * Dagger module that adds ScanIDErrorViewModel to the Hilt ViewModel map as a ViewModel, keyed by
 * its fully qualified class name.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanIDError;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ScanIDErrorViewModel_HiltModules$BindsModule {
    private ScanIDErrorViewModel_HiltModules$BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScanIDErrorViewModel viewModel);

}
