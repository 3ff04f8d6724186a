/*
 * Dagger module that supplies MyProductsDetailViewModel's fully qualified class name as a String,
 * the same text the binds module uses as its map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail;

import dagger.Module;
import dagger.Provides;

@Module
public final class MyProductsDetailViewModel_HiltModules$KeyModule {
    private MyProductsDetailViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {

        return "com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel";
    }
}
