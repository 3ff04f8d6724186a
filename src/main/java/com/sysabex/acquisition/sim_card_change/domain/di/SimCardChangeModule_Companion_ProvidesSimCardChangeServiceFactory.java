/*
 * Dagger provider that builds the SimCardChangeMicroService from a Retrofit, supplied by an
 * injected provider, through the module's companion method.
 */
package com.sysabex.acquisition.sim_card_change.domain.di;

import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SimCardChangeModule_Companion_ProvidesSimCardChangeServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public SimCardChangeModule_Companion_ProvidesSimCardChangeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimCardChangeMicroService get() {
    // Nothing is cached here: each get asks retrofitProvider for a Retrofit and calls the
    // companion method again.
    return providesSimCardChangeService(retrofitProvider.get());
  }

  public static SimCardChangeMicroService providesSimCardChangeService(Retrofit retrofit) {
    // A null from the companion method fails fast with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SimCardChangeModule.Companion.providesSimCardChangeService(retrofit));
  }
}
