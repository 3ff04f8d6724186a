package com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class Superbox5GSummaryViewModel_HiltModules$BindsModule {
    private Superbox5GSummaryViewModel_HiltModules$BindsModule() {
    }

    /**
     * Exposes the summary view model as a ViewModel in the keyed view-model map, so it can be looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(Superbox5GSummaryViewModel superbox5GSummaryViewModel);
}
