/*
 * Dagger module that adds the ScanIDErrorViewModel class name to Hilt's ViewModel key set as one
 * entry in a multibound set.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanIDError;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ScanIDErrorViewModel_HiltModules$KeyModule {
    private ScanIDErrorViewModel_HiltModules$KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide()  {
        return "com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorViewModel";
    }
}
