/*
 * Creates the TlPackagesMicroService from a Retrofit instance. get() fetches Retrofit from its
 * provider and hands it to the module's providesTlPackagesMicoService, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di;

import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote.TlPackagesMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TlPackagesModule_ProvidesTlPackagesMicoServiceFactory implements Provider {
  private final TlPackagesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TlPackagesModule_ProvidesTlPackagesMicoServiceFactory(TlPackagesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TlPackagesMicroService get() {
    return providesTlPackagesMicoService(module, retrofitProvider.get());
  }

  /**
   * Because this method is static, a caller that holds a module and a Retrofit can build the
   * service without creating this factory.
   */
  public static TlPackagesMicroService providesTlPackagesMicoService(TlPackagesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesTlPackagesMicoService(retrofit));
  }
}
