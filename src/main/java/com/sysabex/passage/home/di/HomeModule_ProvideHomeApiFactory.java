/*
 * Supplies a PsjHomeService for injection. get() takes a Retrofit from retrofitProvider, hands it
 * to HomeModule's provideHomeApi and rejects a null result.
 */
package com.sysabex.passage.home.di;

import com.sysabex.passage.home.data.remote.PsjHomeService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideHomeApiFactory implements Provider {
  @Override
  public PsjHomeService get() {
    // No instance is kept here, so each call asks the Retrofit provider again and runs the module
    // method anew.
    return provideHomeApi(retrofitProvider.get());
  }

  public static HomeModule_ProvideHomeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideHomeApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller already holding a Retrofit can skip the provider. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static PsjHomeService provideHomeApi(Retrofit provideRetrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeApi(provideRetrofit));
  }

  private final Provider<Retrofit> retrofitProvider;

  private HomeModule_ProvideHomeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
