package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens;

import dagger.Provides;

/**
 * Module providing the ViewModel's class name as its key.
 */
@dagger.Module
public final class ExploreViewModel_HiltModules$KeyModule {

    private ExploreViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        // Must match the view model's fully qualified class name, since it serves as its map key.
        return "com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel";
    }
}
