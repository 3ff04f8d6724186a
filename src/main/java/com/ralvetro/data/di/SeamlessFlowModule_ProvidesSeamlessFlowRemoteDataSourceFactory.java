/*
 * Supplies a SeamlessFlowRemoteDataSource for Dagger, sitting between the seamless-flow service
 * and repository factories: get() resolves a SeamlessFlowMicroService and hands it to
 * SeamlessFlowModule.providesSeamlessFlowRemoteDataSource, and its output type is what the
 * repository factory takes as input.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.api.SeamlessFlowMicroService;
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SeamlessFlowModule_ProvidesSeamlessFlowRemoteDataSourceFactory implements Provider<SeamlessFlowRemoteDataSource> {
  private final SeamlessFlowModule module;

  /**
   * Queried on every get(); the service it returns is passed straight to the module method.
   */
  private final Provider<SeamlessFlowMicroService> seamlessFlowMicroserviceProvider;

  public SeamlessFlowModule_ProvidesSeamlessFlowRemoteDataSourceFactory(SeamlessFlowModule module,
      Provider<SeamlessFlowMicroService> seamlessFlowMicroserviceProvider) {
    this.module = module;
    this.seamlessFlowMicroserviceProvider = seamlessFlowMicroserviceProvider;
  }

  @Override
  public SeamlessFlowRemoteDataSource get() {
    return providesSeamlessFlowRemoteDataSource(module, seamlessFlowMicroserviceProvider.get());
  }

  public static SeamlessFlowRemoteDataSource providesSeamlessFlowRemoteDataSource(
      SeamlessFlowModule instance, SeamlessFlowMicroService seamlessFlowMicroservice) {
    // A null data source from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSeamlessFlowRemoteDataSource(seamlessFlowMicroservice));
  }

  /**
   * Stores the module and provider only; no service is requested until get().
   */
  public static SeamlessFlowModule_ProvidesSeamlessFlowRemoteDataSourceFactory create(
      SeamlessFlowModule module,
      Provider<SeamlessFlowMicroService> seamlessFlowMicroserviceProvider) {
    return new SeamlessFlowModule_ProvidesSeamlessFlowRemoteDataSourceFactory(module, seamlessFlowMicroserviceProvider);
  }
}
