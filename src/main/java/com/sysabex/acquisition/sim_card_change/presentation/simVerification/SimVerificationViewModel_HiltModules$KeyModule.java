/*
 * Dagger module that provides the fully qualified SimVerificationViewModel class name as a String.
 */
package com.sysabex.acquisition.sim_card_change.presentation.simVerification;

import dagger.Module;
import dagger.Provides;

@Module
public final class SimVerificationViewModel_HiltModules$KeyModule {
    /**
     * The constructor is private because only the static provider method is used.
     */
    private SimVerificationViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide()  {
        return "com.sysabex.acquisition.sim_card_change.presentation.simVerification.SimVerificationViewModel";
    }
}
