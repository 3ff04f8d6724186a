/*
 * Builds PsjCategoryService, the first step in the categories chain, by passing a Retrofit from
 * its provider to CategoriesModule's providePsjCategoriesService; the data-source factory takes
 * this service as input.
 */
package com.sysabex.passage.categories.di;

import com.sysabex.passage.categories.data.remote.PsjCategoryService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CategoriesModule_ProvidePsjCategoriesServiceFactory implements Provider {
  @Override
  public PsjCategoryService get() {
    return providePsjCategoriesService(retrofitProvider.get());
  }

  public static CategoriesModule_ProvidePsjCategoriesServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CategoriesModule_ProvidePsjCategoriesServiceFactory(retrofitProvider);
  }

  public static PsjCategoryService providePsjCategoriesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.providePsjCategoriesService(retrofit));
  }

  /**
   * Resolved on each get, not at construction, so the Retrofit is obtained only when the service
   * is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  private CategoriesModule_ProvidePsjCategoriesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
