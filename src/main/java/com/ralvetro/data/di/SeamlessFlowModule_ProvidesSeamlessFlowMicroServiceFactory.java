/*
 * Supplies a SeamlessFlowMicroService for Dagger: get() resolves a Retrofit from its provider and
 * passes it to SeamlessFlowModule.providesSeamlessFlowMicroService. Its output is the input type
 * taken by the seamless-flow remote data source factory.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.api.SeamlessFlowMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SeamlessFlowModule_ProvidesSeamlessFlowMicroServiceFactory implements Provider<SeamlessFlowMicroService> {
  private final SeamlessFlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SeamlessFlowModule_ProvidesSeamlessFlowMicroServiceFactory(SeamlessFlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeamlessFlowMicroService get() {
    // Nothing is cached, so each call resolves Retrofit and invokes the module again.
    return providesSeamlessFlowMicroService(module, retrofitProvider.get());
  }

  public static SeamlessFlowMicroService providesSeamlessFlowMicroService(SeamlessFlowModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSeamlessFlowMicroService(retrofit));
  }

  public static SeamlessFlowModule_ProvidesSeamlessFlowMicroServiceFactory create(
      SeamlessFlowModule module, Provider<Retrofit> retrofitProvider) {
    return new SeamlessFlowModule_ProvidesSeamlessFlowMicroServiceFactory(module, retrofitProvider);
  }
}
