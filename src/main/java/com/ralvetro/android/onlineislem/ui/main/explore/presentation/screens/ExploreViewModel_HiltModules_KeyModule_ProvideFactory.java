/*
 * Provider that returns ExploreViewModel's key string from its KeyModule, passing it through
 * Dagger's check that @Provides methods never return null.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ExploreViewModel_HiltModules$KeyModule.provide());
    }
}
