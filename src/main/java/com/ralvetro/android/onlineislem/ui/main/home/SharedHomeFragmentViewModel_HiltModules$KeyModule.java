package com.ralvetro.android.onlineislem.ui.main.home;

import dagger.Provides;

/**
 * Module providing the ViewModel's class name as its key.
 */
@dagger.Module
public final class SharedHomeFragmentViewModel_HiltModules$KeyModule {

    private SharedHomeFragmentViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        // Must stay equal to the view model's qualified class name.
        return "com.ralvetro.android.onlineislem.ui.main.home.SharedHomeFragmentViewModel";
    }
}
