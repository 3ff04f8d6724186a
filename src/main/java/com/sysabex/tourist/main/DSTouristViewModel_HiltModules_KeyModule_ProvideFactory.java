/*
 * Dagger provider returning DSTouristViewModel's class-name string; get() just forwards to the
 * static provide(), which null-checks the key module's result.
 */
package com.sysabex.tourist.main;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DSTouristViewModel_HiltModules$KeyModule.provide());
    }
}
