/*
 * Dagger module binding DSAgreementViewModel to its ViewModel supertype via a single abstract
 * @Binds method.
 */
package com.sysabex.tourist.main.presentation.agreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSAgreementViewModel_HiltModules$BindsModule {
    private DSAgreementViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DSAgreementViewModel dsAgreementViewModel);
}
