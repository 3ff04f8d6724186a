/*
 * Dagger module whose single abstract binding lets a VideoAuthenticationAgreementViewModel be
 * supplied wherever a plain ViewModel is requested.
 */
package com.sysabex.acquisition.sim_card_change.presentation.videoAuth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoAuthenticationAgreementViewModel_HiltModules$BindsModule {
    private VideoAuthenticationAgreementViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(VideoAuthenticationAgreementViewModel viewModel);

}
