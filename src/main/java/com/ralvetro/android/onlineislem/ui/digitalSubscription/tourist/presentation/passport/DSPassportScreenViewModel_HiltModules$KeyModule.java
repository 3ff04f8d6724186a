/*
 * Provides the fully qualified class name of DSPassportScreenViewModel as a String through Dagger.
 * Renaming or moving the class leaves this literal unchanged.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport;

import dagger.Provides;

@dagger.Module
public final class DSPassportScreenViewModel_HiltModules$KeyModule {
    private DSPassportScreenViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.DSPassportScreenViewModel";
    }
}
