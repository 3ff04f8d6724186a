/*
 * Provider that returns the TLStatusDetailViewModel key string from KeyModule.provide(), with
 * Dagger's null check failing if that method ever returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TLStatusDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TLStatusDetailViewModel_HiltModules$KeyModule.provide());
    }
}
