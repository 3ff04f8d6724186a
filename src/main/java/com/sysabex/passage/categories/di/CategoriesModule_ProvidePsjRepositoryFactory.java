/*
 * Builds PsjCategoryRepository from a PsjCategoryRemoteDataSource fetched from its provider,
 * calling providePsjRepository on the CategoriesModule singleton; this ends the
 * Retrofit-to-service-to-data-source-to-repository path.
 */
package com.sysabex.passage.categories.di;

import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource;
import com.sysabex.passage.categories.domain.repository.PsjCategoryRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoriesModule_ProvidePsjRepositoryFactory implements Provider {
  @Override
  public PsjCategoryRepository get() {
    return providePsjRepository(remoteDataSourceProvider.get());
  }

  public static CategoriesModule_ProvidePsjRepositoryFactory create(
      Provider<PsjCategoryRemoteDataSource> remoteDataSourceProvider) {
    return new CategoriesModule_ProvidePsjRepositoryFactory(remoteDataSourceProvider);
  }

  public static PsjCategoryRepository providePsjRepository(
      PsjCategoryRemoteDataSource remoteDataSource) {
    // Static so callers holding a data source can skip the provider; a null result from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.providePsjRepository(remoteDataSource));
  }

  /**
   * Stored as a provider so the data source is resolved at each get.
   */
  private final Provider<PsjCategoryRemoteDataSource> remoteDataSourceProvider;

  private CategoriesModule_ProvidePsjRepositoryFactory(
      Provider<PsjCategoryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }
}
