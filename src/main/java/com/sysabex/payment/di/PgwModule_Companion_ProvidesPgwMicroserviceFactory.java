/*
 * Supplies a PgwMicroService by taking a Retrofit from providePgwRetrofitProvider and passing it
 * to providesPgwMicroservice on PgwModule.Companion, rejecting null. Unlike the passage factories,
 * it implements Factory over javax.inject.Provider. Its constructor is public, so it can be built
 * with new as well as through create().
 */
package com.sysabex.payment.di;

import com.sysabex.payment.data.remote.PgwMicroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PgwModule_Companion_ProvidesPgwMicroserviceFactory implements Factory<PgwMicroService> {
  private final Provider<Retrofit> providePgwRetrofitProvider;

  public PgwModule_Companion_ProvidesPgwMicroserviceFactory(Provider<Retrofit> providePgwRetrofitProvider) {
    this.providePgwRetrofitProvider = providePgwRetrofitProvider;
  }

  @Override
  public PgwMicroService get() {
    return providesPgwMicroservice(providePgwRetrofitProvider.get());
  }

  public static PgwModule_Companion_ProvidesPgwMicroserviceFactory create(Provider<Retrofit> providePgwRetrofitProvider) {
    return new PgwModule_Companion_ProvidesPgwMicroserviceFactory(providePgwRetrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the companion method returns null.
   */
  public static PgwMicroService providesPgwMicroservice(Retrofit providePgwRetrofit) {
    return Preconditions.checkNotNullFromProvides(PgwModule.Companion.providesPgwMicroservice(providePgwRetrofit));
  }
}
