/*
 * Provider that returns SharedHomeFragmentViewModel's key string from its KeyModule, with Dagger's
 * null check applied on every get() and provide() call.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SharedHomeFragmentViewModel_HiltModules$KeyModule.provide());
    }
}
