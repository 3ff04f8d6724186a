/*
 * Dagger module whose single abstract binding lets a VerificationMethodViewModel be supplied
 * wherever a plain ViewModel is requested.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerificationMethodViewModel_HiltModules$BindsModule {
    private VerificationMethodViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(VerificationMethodViewModel viewModel);

}
