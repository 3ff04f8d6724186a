package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail;

import dagger.Provides;

/**
 * Module providing the ViewModel's class name as its key.
 */
@dagger.Module
public final class TLStatusDetailViewModel_HiltModules$KeyModule {

    private TLStatusDetailViewModel_HiltModules$KeyModule() {
    }

    /**
     * The key must equal the view model's fully qualified class name exactly, or the map lookup
     * will not find it.
     */
    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusDetailViewModel";
    }
}
