/*
 * Returns DSAgreementViewModel's fully qualified class name as a String from one static Dagger
 * provider.
 */
package com.sysabex.tourist.main.presentation.agreement;

import dagger.Provides;

@dagger.Module
public final class DSAgreementViewModel_HiltModules$KeyModule {
    private DSAgreementViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.tourist.main.presentation.agreement.DSAgreementViewModel";
    }
}
