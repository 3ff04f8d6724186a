/*
 * Produces the TlPackagesRepository from a remote data source through the module's
 * providesTlPackagesRepository. This closes a chain in which Retrofit yields the micro service,
 * the service yields the data source and the data source yields this repository.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di;

import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TlPackagesModule_ProvidesTlPackagesRepositoryFactory implements Provider {
  private final TlPackagesModule module;

  private final Provider<TlPackagesRemoteDataSource> dataSourceProvider;

  public TlPackagesModule_ProvidesTlPackagesRepositoryFactory(TlPackagesModule module,
      Provider<TlPackagesRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TlPackagesRepository get() {
    // Each call asks the data source provider again and the module for a new repository. No result
    // is kept here, and a null from the module throws.
    return providesTlPackagesRepository(module, dataSourceProvider.get());
  }

  public static TlPackagesRepository providesTlPackagesRepository(TlPackagesModule instance,
      TlPackagesRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesTlPackagesRepository(dataSource));
  }
}
