/*
 * Dagger factory that creates a LastTopUpsMicroService from a Retrofit instance. get() takes
 * Retrofit from its provider and passes it to the module's provideLastTopUpsMicroService.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di;

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LastTopUpsModule_ProvideLastTopUpsMicroServiceFactory implements Provider {
  private final LastTopUpsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LastTopUpsModule_ProvideLastTopUpsMicroServiceFactory(LastTopUpsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LastTopUpsMicroService get() {
    return provideLastTopUpsMicroService(module, retrofitProvider.get());
  }

  public static LastTopUpsMicroService provideLastTopUpsMicroService(LastTopUpsModule instance,
      Retrofit retrofit) {
    // The static form lets generated code call it with its own module and Retrofit; a null result
    // from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideLastTopUpsMicroService(retrofit));
  }
}
