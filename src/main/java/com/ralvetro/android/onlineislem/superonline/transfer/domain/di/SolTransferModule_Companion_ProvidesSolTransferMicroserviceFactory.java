/*
 * Dagger factory for the transfer microservice: each get() asks the Retrofit provider for an
 * instance and hands it to the companion module method. The result is null-checked before it is
 * returned.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.di;

import com.ralvetro.android.onlineislem.superonline.transfer.domain.SolTransferMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SolTransferModule_Companion_ProvidesSolTransferMicroserviceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public SolTransferModule_Companion_ProvidesSolTransferMicroserviceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolTransferMicroService get() {
    return providesSolTransferMicroservice(retrofitProvider.get());
  }

  /**
   * Static, so the provision can be called without building a factory.
   */
  public static SolTransferMicroService providesSolTransferMicroservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SolTransferModule.Companion.providesSolTransferMicroservice(retrofit));
  }
}
