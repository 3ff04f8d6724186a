/*
 * Dagger module that provides the fully qualified class name of PackageServiceCardViewModel as a
 * String to the components that include it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose;

import dagger.Module;
import dagger.Provides;

@Module
public final class PackageServiceCardViewModel_HiltModules$KeyModule {
    private PackageServiceCardViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {

        return "com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.PackageServiceCardViewModel";
    }
}
