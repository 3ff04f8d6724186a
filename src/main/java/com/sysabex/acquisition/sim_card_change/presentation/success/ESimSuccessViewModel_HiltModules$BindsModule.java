/*
 * Dagger module that binds ESimSuccessViewModel as the implementation supplied when a ViewModel is
 * requested.
 */
package com.sysabex.acquisition.sim_card_change.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ESimSuccessViewModel_HiltModules$BindsModule {
    private ESimSuccessViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(ESimSuccessViewModel viewModel);

}
