/*
 * Dagger module that provides the fully qualified VideoAuthenticationAgreementViewModel class name
 * as a String.
 */
package com.sysabex.acquisition.sim_card_change.presentation.videoAuth;

import dagger.Module;
import dagger.Provides;

@Module
public final class VideoAuthenticationAgreementViewModel_HiltModules$KeyModule {
    /**
     * The constructor is private because the provider method is static and no module instance is
     * needed.
     */
    private VideoAuthenticationAgreementViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide()  {
        return "com.sysabex.acquisition.sim_card_change.presentation.videoAuth.VideoAuthenticationAgreementViewModel";
    }
}
