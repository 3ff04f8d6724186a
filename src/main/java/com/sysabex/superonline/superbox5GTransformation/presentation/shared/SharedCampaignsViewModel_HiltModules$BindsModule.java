/*
 * Places SharedCampaignsViewModel into Hilt's view-model map as a ViewModel, keyed by its fully
 * qualified class name.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SharedCampaignsViewModel_HiltModules$BindsModule {
    private SharedCampaignsViewModel_HiltModules$BindsModule() {
    }

    /**
     * A second binding under the same string key in this map would make Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedCampaignsViewModel sharedCampaignsViewModel);
}
