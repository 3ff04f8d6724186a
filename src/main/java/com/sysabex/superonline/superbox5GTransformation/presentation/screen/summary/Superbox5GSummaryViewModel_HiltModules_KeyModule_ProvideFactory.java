/*
 * Dagger provider for the summary view model's class-name string, where get() and the static
 * provide() return the same interned literal.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Superbox5GSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(Superbox5GSummaryViewModel_HiltModules$KeyModule.provide());
    }
}
