/*
 * Dagger provider that turns a Retrofit instance into a PrepaidPackagesMicroService through
 * PrepaidPackagesModule. The microservice type it produces is what the remote data source factory
 * in this package consumes.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di;

import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.remote.PrepaidPackagesMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PrepaidPackagesModule_ProvidesPrepaidPackagesMicoServiceFactory implements Provider {
  private final PrepaidPackagesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PrepaidPackagesModule_ProvidesPrepaidPackagesMicoServiceFactory(
      PrepaidPackagesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrepaidPackagesMicroService get() {
    // Retrofit is taken from its provider on each call rather than at construction, and the module
    // method runs again each time.
    return providesPrepaidPackagesMicoService(module, retrofitProvider.get());
  }

  public static PrepaidPackagesMicroService providesPrepaidPackagesMicoService(
      PrepaidPackagesModule instance, Retrofit retrofit) {
    // Throws if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesPrepaidPackagesMicoService(retrofit));
  }
}
