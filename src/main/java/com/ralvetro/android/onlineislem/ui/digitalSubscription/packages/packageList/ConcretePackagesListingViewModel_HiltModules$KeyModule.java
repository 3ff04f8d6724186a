/*
 * Provides the fully qualified class name of ConcretePackagesListingViewModel as a String through
 * Dagger. Renaming or moving that class does not update this literal.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList;

import dagger.Provides;

@dagger.Module
public final class ConcretePackagesListingViewModel_HiltModules$KeyModule {
    private ConcretePackagesListingViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList.ConcretePackagesListingViewModel";
    }
}
