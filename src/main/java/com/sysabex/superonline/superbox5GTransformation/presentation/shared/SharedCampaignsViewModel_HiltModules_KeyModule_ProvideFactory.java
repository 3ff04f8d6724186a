/*
 * Dagger provider that returns the shared campaigns class-name string through the key module,
 * null-checked although a literal never is null.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.shared;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedCampaignsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SharedCampaignsViewModel_HiltModules$KeyModule.provide());
    }
}
