/*
 * Dagger module that binds SimVerificationViewModel as the implementation supplied when a
 * ViewModel is requested.
 */
package com.sysabex.acquisition.sim_card_change.presentation.simVerification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SimVerificationViewModel_HiltModules$BindsModule {
    private SimVerificationViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(SimVerificationViewModel viewModel);

}
