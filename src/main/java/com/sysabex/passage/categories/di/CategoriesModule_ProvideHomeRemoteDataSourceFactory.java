/*
 * Produces PsjCategoryRemoteDataSource by taking a PsjCategoryService from its provider and
 * handing it to provideHomeRemoteDataSource on the CategoriesModule singleton. It is the middle
 * step between the service factory and the repository factory, which takes this data source as
 * input.
 */
package com.sysabex.passage.categories.di;

import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource;
import com.sysabex.passage.categories.data.remote.PsjCategoryService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoriesModule_ProvideHomeRemoteDataSourceFactory implements Provider {
  @Override
  public PsjCategoryRemoteDataSource get() {
    return provideHomeRemoteDataSource(psjCategoryServiceProvider.get());
  }

  public static CategoriesModule_ProvideHomeRemoteDataSourceFactory create(
      Provider<PsjCategoryService> psjCategoryServiceProvider) {
    return new CategoriesModule_ProvideHomeRemoteDataSourceFactory(psjCategoryServiceProvider);
  }

  public static PsjCategoryRemoteDataSource provideHomeRemoteDataSource(
      PsjCategoryService psjCategoryService) {
    // CategoriesModule is reached through its INSTANCE field; a null return from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.provideHomeRemoteDataSource(psjCategoryService));
  }

  /**
   * Held so the service is resolved on each get rather than at construction.
   */
  private final Provider<PsjCategoryService> psjCategoryServiceProvider;

  private CategoriesModule_ProvideHomeRemoteDataSourceFactory(
      Provider<PsjCategoryService> psjCategoryServiceProvider) {
    this.psjCategoryServiceProvider = psjCategoryServiceProvider;
  }
}
