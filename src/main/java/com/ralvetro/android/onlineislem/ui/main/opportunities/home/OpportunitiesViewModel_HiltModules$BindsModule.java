/*
 * Dagger module exposing OpportunitiesViewModel as a ViewModel, so Dagger supplies that class for
 * the abstract type.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class OpportunitiesViewModel_HiltModules$BindsModule {
    private OpportunitiesViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(OpportunitiesViewModel vm);
}
