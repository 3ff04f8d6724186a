package com.sysabex.superonline.campaignchange.domain.di;

import com.sysabex.superonline.campaignchange.domain.CampaignChangeMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the campaign change service by building it from the Retrofit instance of the campaign
 * change Retrofit factory.
 */
public final class CampaignChangeModule_Companion_ProvidesSolCampaignChangeMicroserviceFactory implements Provider<CampaignChangeMicroService> {
  @Override
  public CampaignChangeMicroService get() {
    return providesSolCampaignChangeMicroservice(MicroServiceRetrofitsModule_Companion_ProvideCampaignChangeRetrofitFactory.provideCampaignChangeRetrofit());
  }

  public static CampaignChangeMicroService providesSolCampaignChangeMicroservice(
      Retrofit provideCampaignChangeRetrofit) {
    // Fails at once if the module returns null, rather than letting a null service reach injected
    // classes.
    return Preconditions.checkNotNullFromProvides(CampaignChangeModule.Companion.providesSolCampaignChangeMicroservice(provideCampaignChangeRetrofit));
  }
}
