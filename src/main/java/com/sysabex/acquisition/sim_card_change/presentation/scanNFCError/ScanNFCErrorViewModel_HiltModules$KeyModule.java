/*
 * Dagger module that provides the fully qualified ScanNFCErrorViewModel class name as a String.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanNFCError;

import dagger.Module;
import dagger.Provides;

@Module
public final class ScanNFCErrorViewModel_HiltModules$KeyModule {
    /**
     * The constructor is private because only the static provider method is used.
     */
    private ScanNFCErrorViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide()  {
        return "com.sysabex.acquisition.sim_card_change.presentation.scanNFCError.ScanNFCErrorViewModel";
    }
}
