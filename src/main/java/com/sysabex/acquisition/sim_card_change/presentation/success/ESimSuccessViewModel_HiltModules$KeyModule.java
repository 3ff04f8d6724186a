/*
 * Dagger module that provides the fully qualified ESimSuccessViewModel class name as a String.
 */
package com.sysabex.acquisition.sim_card_change.presentation.success;

import dagger.Module;
import dagger.Provides;

@Module
public final class ESimSuccessViewModel_HiltModules$KeyModule {
    /**
     * The constructor is private because only the static provider method is used.
     */
    private ESimSuccessViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide()  {
        return "com.sysabex.acquisition.sim_card_change.presentation.success.ESimSuccessViewModel";
    }
}
