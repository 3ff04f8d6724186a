/*
 * Dagger module whose one provided String is OpportunitySearchCampaignViewModel's fully qualified
 * class name. The private constructor means Dagger only calls the static method.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign;

import dagger.Provides;

@dagger.Module
public final class OpportunitySearchCampaignViewModel_HiltModules$KeyModule {
    private OpportunitySearchCampaignViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign.OpportunitySearchCampaignViewModel";
    }
}
