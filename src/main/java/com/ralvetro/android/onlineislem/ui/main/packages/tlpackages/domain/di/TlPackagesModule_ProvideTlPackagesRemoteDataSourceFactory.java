/*
 * Builds the TlPackagesRemoteDataSource for Dagger. get() pulls a TlPackagesMicroService from its
 * provider and passes it to the module's provideTlPackagesRemoteDataSource. The static helper then
 * throws if the module returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di;

import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote.TlPackagesMicroService;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TlPackagesModule_ProvideTlPackagesRemoteDataSourceFactory implements Provider {
  private final TlPackagesModule module;

  /**
   * This provider is asked on every get() call, so whether the service is shared depends on how
   * its provider is scoped.
   */
  private final Provider<TlPackagesMicroService> serviceProvider;

  public TlPackagesModule_ProvideTlPackagesRemoteDataSourceFactory(TlPackagesModule module,
      Provider<TlPackagesMicroService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * This factory caches nothing, so each call builds a new data source through the module.
   */
  @Override
  public TlPackagesRemoteDataSource get() {
    return provideTlPackagesRemoteDataSource(module, serviceProvider.get());
  }

  public static TlPackagesRemoteDataSource provideTlPackagesRemoteDataSource(
      TlPackagesModule instance, TlPackagesMicroService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideTlPackagesRemoteDataSource(service));
  }
}
