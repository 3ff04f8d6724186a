/*
 * Provider for the ScanIDErrorViewModel key string: get delegates to the static provide, which
 * calls the module and checks the value.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanIDError;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScanIDErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // Throws if the module returns null; the returned constant never is.
        return Preconditions.checkNotNullFromProvides(ScanIDErrorViewModel_HiltModules$KeyModule.provide());
    }
}
