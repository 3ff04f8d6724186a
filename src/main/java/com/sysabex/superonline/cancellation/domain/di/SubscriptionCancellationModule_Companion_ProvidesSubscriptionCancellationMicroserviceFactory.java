/*
 * Dagger factory that builds the subscription cancellation microservice from a Retrofit instance.
 * It stores the Retrofit provider and only resolves it when get() is called. The Retrofit is then
 * passed to the module companion's method, and a null result is rejected with an exception.
 */
package com.sysabex.superonline.cancellation.domain.di;

import com.sysabex.superonline.cancellation.data.remote.SubscriptionCancellationMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SubscriptionCancellationModule_Companion_ProvidesSubscriptionCancellationMicroserviceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionCancellationModule_Companion_ProvidesSubscriptionCancellationMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionCancellationMicroService get() {
    // Calls retrofitProvider on every get(), so whether each service shares one Retrofit depends
    // on how that provider is scoped.
    return providesSubscriptionCancellationMicroservice(retrofitProvider.get());
  }

  public static SubscriptionCancellationMicroService providesSubscriptionCancellationMicroservice(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SubscriptionCancellationModule.Companion.providesSubscriptionCancellationMicroservice(retrofit));
  }
}
