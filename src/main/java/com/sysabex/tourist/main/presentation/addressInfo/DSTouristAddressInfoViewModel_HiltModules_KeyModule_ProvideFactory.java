/*
 * Dagger provider for the address info class-name string; both get() and the static provide()
 * return the key module's literal after a null check.
 */
package com.sysabex.tourist.main.presentation.addressInfo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DSTouristAddressInfoViewModel_HiltModules$KeyModule.provide());
    }
}
