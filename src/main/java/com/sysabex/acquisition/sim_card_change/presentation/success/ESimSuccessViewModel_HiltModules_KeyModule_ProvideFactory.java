/*
 * Provider for the ESimSuccessViewModel key string: get delegates to the static provide, which
 * calls the module's method and checks the value.
 */
package com.sysabex.acquisition.sim_card_change.presentation.success;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ESimSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // Throws if the module returns null, which the constant return never is.
        return Preconditions.checkNotNullFromProvides(ESimSuccessViewModel_HiltModules$KeyModule.provide());
    }
}
