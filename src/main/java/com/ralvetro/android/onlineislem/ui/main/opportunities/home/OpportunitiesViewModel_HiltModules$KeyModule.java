/*
 * Dagger module that provides a String holding OpportunitiesViewModel's fully qualified class
 * name. It cannot be instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home;

import dagger.Provides;

@dagger.Module
public final class OpportunitiesViewModel_HiltModules$KeyModule {
    private OpportunitiesViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesViewModel";
    }
}
