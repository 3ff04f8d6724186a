/*
 * Creates the IndividualTakeoverMicroService from a Retrofit instance. Dagger passes in a
 * Provider<Retrofit>, and each get() call pulls the current Retrofit from it before delegating to
 * IndividualTakeoverModule.Companion, whose result is null-checked.
 */
package com.sysabex.acquisition.individualTakeOver.domain.di;

import com.sysabex.acquisition.individualTakeOver.data.remote.IndividualTakeoverMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class IndividualTakeoverModule_Companion_ProvidesIndividualTakeoverMicroserviceFactory implements Provider<IndividualTakeoverMicroService> {
  /**
   * The Retrofit provider is held rather than a Retrofit object, so the Retrofit is resolved only
   * when get() runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public IndividualTakeoverModule_Companion_ProvidesIndividualTakeoverMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * get() returns whatever the Companion method yields, so whether a new service is built on each
   * call depends on that method and on the component's scoping.
   */
  @Override
  public IndividualTakeoverMicroService get() {
    return providesIndividualTakeoverMicroservice(retrofitProvider.get());
  }

  /**
   * Callers that already hold a Retrofit can use this static form directly, and
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static IndividualTakeoverMicroService providesIndividualTakeoverMicroservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IndividualTakeoverModule.Companion.providesIndividualTakeoverMicroservice(retrofit));
  }
}
