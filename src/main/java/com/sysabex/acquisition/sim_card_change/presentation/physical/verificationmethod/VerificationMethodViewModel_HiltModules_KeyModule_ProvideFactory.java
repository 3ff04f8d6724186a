/*
 * Provider that hands out the VerificationMethodViewModel key string: get delegates to the static
 * provide, which calls the module's method and checks the result.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VerificationMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if a @Provides method returns null; the constant
        // returned here is never null.
        return Preconditions.checkNotNullFromProvides(VerificationMethodViewModel_HiltModules$KeyModule.provide());
    }
}
