/*
 * Supplies a LandingPageRepository by handing an LPRemoteDataSource from its provider to
 * LandingPageModule's provideLandingPageRepository. Its input is the type the data-source factory
 * in this package yields. Both the input and the result are checked or fetched per call, and no
 * instance is cached. create() is the only entry point, since the constructor is private.
 */
package com.sysabex.passage.landingpage.di;

import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource;
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LandingPageModule_ProvideLandingPageRepositoryFactory implements Provider {
  @Override
  public LandingPageRepository get() {
    // Each call fetches a data source from the provider again before building the repository.
    return provideLandingPageRepository(lPRemoteDataSourceProvider.get());
  }

  public static LandingPageModule_ProvideLandingPageRepositoryFactory create(Provider<LPRemoteDataSource> lPRemoteDataSourceProvider) {
    return new LandingPageModule_ProvideLandingPageRepositoryFactory(lPRemoteDataSourceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static LandingPageRepository provideLandingPageRepository(
      LPRemoteDataSource landingPageRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(LandingPageModule.INSTANCE.provideLandingPageRepository(landingPageRemoteDataSource));
  }

  private final Provider<LPRemoteDataSource> lPRemoteDataSourceProvider;

  private LandingPageModule_ProvideLandingPageRepositoryFactory(Provider<LPRemoteDataSource> lPRemoteDataSourceProvider) {
    this.lPRemoteDataSourceProvider = lPRemoteDataSourceProvider;
  }
}
