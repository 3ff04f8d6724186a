/*
 * Provider for the GiftBoxViewModel key string: get delegates to the static provide, which calls
 * the module and checks the value.
 */
package com.sysabex.base;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GiftBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // Throws if the module returns null, which the constant return never is.
        return Preconditions.checkNotNullFromProvides(GiftBoxViewModel_HiltModules$KeyModule.provide());
    }
}
