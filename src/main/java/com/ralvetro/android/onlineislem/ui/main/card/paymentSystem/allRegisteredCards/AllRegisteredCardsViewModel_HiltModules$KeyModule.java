/*
 * Dagger module that provides AllRegisteredCardsViewModel's fully qualified class name as a
 * String, the same text used as its view-model map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards;

import dagger.Module;
import dagger.Provides;

@Module
public final class AllRegisteredCardsViewModel_HiltModules$KeyModule {
    private AllRegisteredCardsViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {

        return "com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsViewModel";
    }
}
