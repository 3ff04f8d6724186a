/*
 * Supplies the packages micro service: get() fetches a Retrofit instance from the injected
 * provider on each call and passes it to the static method, which builds the service through the
 * module's companion.
 */
package com.ralvetro.data.network.repositories.packages.domain.di;

import com.ralvetro.data.network.repositories.packages.data.remote.PackagesMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PackagesModule_Companion_ProvidePackagesMicroServiceFactory implements Provider<PackagesMicroService> {
  private final Provider<Retrofit> retrofitProvider;

  public PackagesModule_Companion_ProvidePackagesMicroServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PackagesMicroService get() {
    return providePackagesMicroService(retrofitProvider.get());
  }

  public static PackagesMicroService providePackagesMicroService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(PackagesModule.Companion.providePackagesMicroService(retrofit));
  }
}
