package com.sysabex.superonline.campaignchange.domain.di;

import com.sysabex.superonline.campaignchange.domain.CampaignChangeMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the campaign change service by building it from the Retrofit instance that the module
 * is given (the app's shared one; no module of the first commit provides a campaign-change one).
 */
public final class CampaignChangeModule_Companion_ProvidesSolCampaignChangeMicroserviceFactory implements Provider<CampaignChangeMicroService> {
  private final Provider<Retrofit> retrofitProvider;

  public CampaignChangeModule_Companion_ProvidesSolCampaignChangeMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignChangeMicroService get() {
    return providesSolCampaignChangeMicroservice(retrofitProvider.get());
  }

  public static CampaignChangeMicroService providesSolCampaignChangeMicroservice(
      Retrofit provideCampaignChangeRetrofit) {
    // Fails at once if the module returns null, rather than letting a null service reach injected
    // classes.
    return Preconditions.checkNotNullFromProvides(CampaignChangeModule.Companion.providesSolCampaignChangeMicroservice(provideCampaignChangeRetrofit));
  }
}
