/*
 * Supplies a HesabimService for Dagger through RemoteDataModule.provideLegacyService, feeding it
 * the Retrofit obtained from the injected provider.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.HesabimService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideLegacyServiceFactory implements Provider<HesabimService> {
  private final RemoteDataModule module;

  /**
   * Retrofit source; get() calls it each time, so whether instances are shared depends on what
   * this provider returns.
   */
  private final Provider<Retrofit> retrofitClientProvider;

  public RemoteDataModule_ProvideLegacyServiceFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public HesabimService get() {
    return provideLegacyService(module, retrofitClientProvider.get());
  }

  public static HesabimService provideLegacyService(RemoteDataModule instance,
      Retrofit retrofitClient) {
    // Returns the module's service after checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyService(retrofitClient));
  }

  /**
   * Only stores the arguments; no dependency is resolved until get() is called.
   */
  public static RemoteDataModule_ProvideLegacyServiceFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitClientProvider) {
    return new RemoteDataModule_ProvideLegacyServiceFactory(module, retrofitClientProvider);
  }
}
