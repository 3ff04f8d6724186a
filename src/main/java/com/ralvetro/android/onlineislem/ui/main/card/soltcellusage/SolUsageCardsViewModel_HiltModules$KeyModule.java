/*
 * Supplies, through Dagger, the fully qualified class name of SolUsageCardsViewModel as a String.
 */
package com.ralvetro.android.onlineislem.ui.main.card.soltcellusage;

import dagger.Module;
import dagger.Provides;

@Module
public final class SolUsageCardsViewModel_HiltModules$KeyModule {

    @Provides
    public static String provide() {
        // This is a constant literal, so every call returns the same non-null text.
        return "com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.SolUsageCardsViewModel";
    }

    private SolUsageCardsViewModel_HiltModules$KeyModule() {
    }
}
