/*
 * Last step of the chain the Explore factories form by their parameters: Retrofit gives
 * ExploreMicroService, and that gives ExploreDataSource. This factory turns the data source into
 * an ExploreRepository through ExploreModule.provideRepository and rejects a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.di;

import com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource.ExploreDataSource;
import com.ralvetro.android.onlineislem.ui.main.explore.domain.repository.ExploreRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExploreModule_ProvideRepositoryFactory implements Provider {
  private final ExploreModule module;

  private final Provider<ExploreDataSource> thisDatasourceProvider;

  public ExploreModule_ProvideRepositoryFactory(ExploreModule module,
      Provider<ExploreDataSource> thisDatasourceProvider) {
    this.module = module;
    this.thisDatasourceProvider = thisDatasourceProvider;
  }

  @Override
  public ExploreRepository get() {
    // Each get() asks the data-source provider anew.
    return provideRepository(module, thisDatasourceProvider.get());
  }

  public static ExploreRepository provideRepository(ExploreModule instance,
      ExploreDataSource thisDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(thisDatasource));
  }
}
