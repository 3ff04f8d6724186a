/*
 * Dagger provider for ExploreDataSource, built by ExploreModule from an ExploreMicroService. get()
 * takes the microservice from its provider and passes it, with the module, to the static method.
 * That method calls the module's provideDataSource and fails on a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.di;

import com.ralvetro.android.onlineislem.ui.main.explore.data.remote.ExploreMicroService;
import com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource.ExploreDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExploreModule_ProvideDataSourceFactory implements Provider {
  private final ExploreModule module;

  private final Provider<ExploreMicroService> microServiceProvider;

  public ExploreModule_ProvideDataSourceFactory(ExploreModule module,
      Provider<ExploreMicroService> microServiceProvider) {
    this.module = module;
    this.microServiceProvider = microServiceProvider;
  }

  @Override
  public ExploreDataSource get() {
    // The microservice is fetched on each call rather than cached here.
    return provideDataSource(module, microServiceProvider.get());
  }

  public static ExploreDataSource provideDataSource(ExploreModule instance,
      ExploreMicroService microService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(microService));
  }
}
