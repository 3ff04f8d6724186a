package com.ralvetro.android.onlineislem.ui.main.home;

import dagger.Provides;

/**
 * Module providing the ViewModel's class name as its key.
 */
@dagger.Module
public final class HomeCardsFocusPositionViewModel_HiltModules$KeyModule {

    private HomeCardsFocusPositionViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        // The key string has to equal the class's qualified name for the lookup to succeed.
        return "com.ralvetro.android.onlineislem.ui.main.home.HomeCardsFocusPositionViewModel";
    }
}
