/*
 * Supplies a HomeRepository by handing a HomeRemoteDataSource from its provider to HomeModule's
 * provideHomeRepository. Its input is the type the data-source factory in this package yields.
 * get() only delegates to the static method, which a caller already holding a data source can use
 * directly.
 */
package com.sysabex.passage.home.di;

import com.sysabex.passage.home.data.datasource.HomeRemoteDataSource;
import com.sysabex.passage.home.domain.repository.HomeRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeModule_ProvideHomeRepositoryFactory implements Provider {
  @Override
  public HomeRepository get() {
    // Every call pulls a data source from the provider and asks the module for a repository again;
    // no result is held between calls.
    return provideHomeRepository(homeRemoteDataSourceProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(homeRemoteDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module hands back null, so a
   * caller never receives a null repository.
   */
  public static HomeRepository provideHomeRepository(HomeRemoteDataSource homeRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeRepository(homeRemoteDataSource));
  }

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  private HomeModule_ProvideHomeRepositoryFactory(Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }
}
