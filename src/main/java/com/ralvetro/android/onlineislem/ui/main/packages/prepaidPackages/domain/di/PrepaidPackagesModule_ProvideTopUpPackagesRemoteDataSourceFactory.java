/*
 * Dagger provider that builds a PrepaidPackagesRemoteDataSource by taking a
 * PrepaidPackagesMicroService from its provider and passing it to the matching
 * PrepaidPackagesModule method. The module instance and the microservice provider are fixed at
 * construction, and every get call repeats both steps. The class holds no result, so any reuse of
 * instances depends on how the provider is wrapped.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di;

import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.remote.PrepaidPackagesMicroService;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource.PrepaidPackagesRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrepaidPackagesModule_ProvideTopUpPackagesRemoteDataSourceFactory implements Provider {
  private final PrepaidPackagesModule module;

  private final Provider<PrepaidPackagesMicroService> microServiceProvider;

  public PrepaidPackagesModule_ProvideTopUpPackagesRemoteDataSourceFactory(PrepaidPackagesModule module,
      Provider<PrepaidPackagesMicroService> microServiceProvider) {
    this.module = module;
    this.microServiceProvider = microServiceProvider;
  }

  @Override
  public PrepaidPackagesRemoteDataSource get() {
    // The microservice is fetched on every get rather than when the factory is built, so the
    // upstream binding is resolved only when a data source is needed.
    return provideTopUpPackagesRemoteDataSource(module, microServiceProvider.get());
  }

  public static PrepaidPackagesRemoteDataSource provideTopUpPackagesRemoteDataSource(
      PrepaidPackagesModule instance, PrepaidPackagesMicroService microService) {
    // A null from the module method throws here, so a broken binding fails at this point and never
    // reaches a consumer as null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpPackagesRemoteDataSource(microService));
  }
}
