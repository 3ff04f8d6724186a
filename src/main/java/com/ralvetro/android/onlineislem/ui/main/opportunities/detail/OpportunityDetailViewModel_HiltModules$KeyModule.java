/*
 * Dagger module with a single static String binding: the fully qualified class name of
 * OpportunityDetailViewModel. A private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.detail;

import dagger.Provides;

@dagger.Module
public final class OpportunityDetailViewModel_HiltModules$KeyModule {
    private OpportunityDetailViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.opportunities.detail.OpportunityDetailViewModel";
    }
}
