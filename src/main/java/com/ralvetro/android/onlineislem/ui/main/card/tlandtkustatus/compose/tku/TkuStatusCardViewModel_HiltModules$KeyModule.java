/*
 * Supplies, through Dagger, the fully qualified class name of TkuStatusCardViewModel as a String.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku;

import dagger.Module;
import dagger.Provides;

@Module
public final class TkuStatusCardViewModel_HiltModules$KeyModule {

    @Provides
    public static String provide() {
        // This must stay identical to the @StringKey text in the matching BindsModule, or the two
        // strings will not match.
        return "com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardViewModel";
    }

    private TkuStatusCardViewModel_HiltModules$KeyModule() {
    }
}
