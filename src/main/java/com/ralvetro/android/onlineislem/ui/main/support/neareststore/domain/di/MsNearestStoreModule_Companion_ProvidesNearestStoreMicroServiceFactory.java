/*
 * Supplies MsNearestStoreMicroService from a Retrofit instance. get takes Retrofit from the held
 * provider and passes it to the static method. That method delegates to
 * MsNearestStoreModule.Companion, so the construction logic lives in the module's companion
 * object.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.di;

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.remote.MsNearestStoreMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MsNearestStoreModule_Companion_ProvidesNearestStoreMicroServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public MsNearestStoreModule_Companion_ProvidesNearestStoreMicroServiceFactory(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MsNearestStoreMicroService get() {
    return providesNearestStoreMicroService(retrofitProvider.get());
  }

  public static MsNearestStoreMicroService providesNearestStoreMicroService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // no null service enters the graph.
    return Preconditions.checkNotNullFromProvides(MsNearestStoreModule.Companion.providesNearestStoreMicroService(retrofit));
  }
}
