/*
 * Dagger module that provides the fully qualified VerificationMethodViewModel class name as a
 * String.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod;

import dagger.Module;
import dagger.Provides;

@Module
public final class VerificationMethodViewModel_HiltModules$KeyModule {
    /**
     * The constructor is private because the provider method is static and no module instance is
     * needed.
     */
    private VerificationMethodViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide()  {
        return "com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod.VerificationMethodViewModel";
    }
}
