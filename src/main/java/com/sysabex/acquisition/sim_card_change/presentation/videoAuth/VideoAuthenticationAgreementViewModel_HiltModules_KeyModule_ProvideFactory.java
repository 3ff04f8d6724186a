/*
 * Provider for the VideoAuthenticationAgreementViewModel key string: get delegates to the static
 * provide, which calls the module's method and checks the result.
 */
package com.sysabex.acquisition.sim_card_change.presentation.videoAuth;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoAuthenticationAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // Throws if the module returns null; the returned constant never is.
        return Preconditions.checkNotNullFromProvides(VideoAuthenticationAgreementViewModel_HiltModules$KeyModule.provide());
    }
}
