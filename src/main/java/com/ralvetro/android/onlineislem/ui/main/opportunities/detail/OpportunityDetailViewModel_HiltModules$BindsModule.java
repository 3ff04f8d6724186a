/*
 * Dagger module binding OpportunityDetailViewModel to the ViewModel type, so a ViewModel request
 * can be met by that class.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class OpportunityDetailViewModel_HiltModules$BindsModule {
    private OpportunityDetailViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(OpportunityDetailViewModel vm);
}
