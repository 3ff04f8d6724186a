package com.sysabex.superonline.superbox5GTransformation.presentation.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SharedCampaignsViewModel_HiltModules$BindsModule {
    private SharedCampaignsViewModel_HiltModules$BindsModule() {
    }

    /**
     * Makes the shared campaigns view model available through the generic ViewModel type.
     */
    @Binds
    public abstract ViewModel binds(SharedCampaignsViewModel sharedCampaignsViewModel);
}
