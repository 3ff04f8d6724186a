/*
 * Dagger provider that returns DSAgreementViewModel's class-name string by forwarding get() to the
 * static provide(), which null-checks the key module's literal.
 */
package com.sysabex.tourist.main.presentation.agreement;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DSAgreementViewModel_HiltModules$KeyModule.provide());
    }
}
