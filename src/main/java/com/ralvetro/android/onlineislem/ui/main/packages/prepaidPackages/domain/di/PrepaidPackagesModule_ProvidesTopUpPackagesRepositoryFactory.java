/*
 * Dagger provider for PrepaidPackagesRepository, the last link in a chain made of
 * PrepaidPackagesModule methods: Retrofit to microservice, microservice to remote data source, and
 * data source to repository. It keeps the module and the data source provider and combines them on
 * each request.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di;

import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource.PrepaidPackagesRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository.PrepaidPackagesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrepaidPackagesModule_ProvidesTopUpPackagesRepositoryFactory implements Provider {
  private final PrepaidPackagesModule module;

  private final Provider<PrepaidPackagesRemoteDataSource> dataSourceProvider;

  public PrepaidPackagesModule_ProvidesTopUpPackagesRepositoryFactory(
      PrepaidPackagesModule module,
      Provider<PrepaidPackagesRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PrepaidPackagesRepository get() {
    // Every get pulls a data source and calls the module method again; this class stores no
    // repository between calls.
    return providesTopUpPackagesRepository(module, dataSourceProvider.get());
  }

  public static PrepaidPackagesRepository providesTopUpPackagesRepository(
      PrepaidPackagesModule instance, PrepaidPackagesRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpPackagesRepository(dataSource));
  }
}
