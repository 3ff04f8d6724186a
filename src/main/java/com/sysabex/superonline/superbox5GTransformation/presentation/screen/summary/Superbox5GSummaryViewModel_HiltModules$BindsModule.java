package com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GSummaryViewModel_HiltModules$BindsModule {
    private Superbox5GSummaryViewModel_HiltModules$BindsModule() {
    }

    /**
     * Exposes the summary view model as a ViewModel, so it can be looked up by the generic type.
     */
    @Binds
    public abstract ViewModel binds(Superbox5GSummaryViewModel superbox5GSummaryViewModel);
}
