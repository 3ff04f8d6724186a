/*
 * Creates the Superbox 5G transformation service for Dagger. The constructor stores a Retrofit
 * provider, and get asks that provider for a Retrofit on each call and passes it to the static
 * factory method.
 */
package com.sysabex.superonline.superbox5GTransformation.di;

import com.sysabex.superonline.superbox5GTransformation.data.api.Superbox5GTransformationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class Superbox5GTransformationModule_Companion_ProvidesSuperbox5GTransformationServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public Superbox5GTransformationModule_Companion_ProvidesSuperbox5GTransformationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Superbox5GTransformationService get() {
    return providesSuperbox5GTransformationService(retrofitProvider.get());
  }

  public static Superbox5GTransformationService providesSuperbox5GTransformationService(
      Retrofit retrofit) {
    // The companion module builds the service, and checkNotNullFromProvides throws
    // NullPointerException rather than passing on a null result.
    return Preconditions.checkNotNullFromProvides(Superbox5GTransformationModule.Companion.providesSuperbox5GTransformationService(retrofit));
  }
}
