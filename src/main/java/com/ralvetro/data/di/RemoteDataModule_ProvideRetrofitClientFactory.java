/*
 * Supplies a Retrofit for Dagger by asking the injected OkHttpClient provider for a client and
 * passing it to RemoteDataModule.provideRetrofitClient.
 */
package com.ralvetro.data.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideRetrofitClientFactory implements Provider<Retrofit> {
  private final RemoteDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataModule_ProvideRetrofitClientFactory(RemoteDataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved first and the module method runs on each call, since nothing is
    // cached here.
    return provideRetrofitClient(module, okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofitClient(RemoteDataModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null Retrofit from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(okHttpClient));
  }

  public static RemoteDataModule_ProvideRetrofitClientFactory create(RemoteDataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataModule_ProvideRetrofitClientFactory(module, okHttpClientProvider);
  }
}
