/*
 * Dagger factory for DisasterVictimMicroService. get() takes a Retrofit from its provider and
 * passes it to DisasterVictimModule.INSTANCE.provideDisasterVictimMicroService.
 * checkNotNullFromProvides then throws if the module returns null.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.di;

import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.DisasterVictimMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DisasterVictimModule_ProvideDisasterVictimMicroServiceFactory implements Provider<DisasterVictimMicroService> {
  /**
   * Queried on each get(), so reuse of a Retrofit depends on how that provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DisasterVictimModule_ProvideDisasterVictimMicroServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DisasterVictimMicroService get() {
    return provideDisasterVictimMicroService(retrofitProvider.get());
  }

  /**
   * Static entry point that needs no factory instance and applies the same null check as get().
   */
  public static DisasterVictimMicroService provideDisasterVictimMicroService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DisasterVictimModule.INSTANCE.provideDisasterVictimMicroService(retrofit));
  }
}
