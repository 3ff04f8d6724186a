/*
 * Returns SharedCampaignsViewModel's fully qualified class name from a static Dagger provider, the
 * same text used as its map key.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.shared;

import dagger.Provides;

@dagger.Module
public final class SharedCampaignsViewModel_HiltModules$KeyModule {
    private SharedCampaignsViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel";
    }
}
