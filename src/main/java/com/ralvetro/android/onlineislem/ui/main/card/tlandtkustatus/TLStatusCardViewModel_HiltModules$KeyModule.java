/*
 * Supplies, through Dagger, the fully qualified class name of TLStatusCardViewModel as a String.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus;

import dagger.Module;
import dagger.Provides;

@Module
public final class TLStatusCardViewModel_HiltModules$KeyModule {

    @Provides
    public static String provide() {
        // This is a constant literal, so every call returns the same non-null text.
        return "com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.TLStatusCardViewModel";
    }

    private TLStatusCardViewModel_HiltModules$KeyModule() {
    }
}
