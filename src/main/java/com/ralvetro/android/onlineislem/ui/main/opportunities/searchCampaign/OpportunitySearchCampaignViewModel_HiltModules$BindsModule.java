/*
 * Dagger module binding the ViewModel type to OpportunitySearchCampaignViewModel, so Dagger
 * supplies that concrete class for requests of the abstract type.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class OpportunitySearchCampaignViewModel_HiltModules$BindsModule {
    private OpportunitySearchCampaignViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(OpportunitySearchCampaignViewModel vm);
}
