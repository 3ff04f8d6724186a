/*
 * Builds a TechnicalCrewService from Retrofit for Dagger. get() obtains Retrofit from the stored
 * provider and passes it to the static method, which delegates to TechnicalCrewModule.Companion
 * and throws NullPointerException on a null result.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.di;

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TechnicalCrewModule_Companion_ProvidesTechnicalCrewServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public TechnicalCrewModule_Companion_ProvidesTechnicalCrewServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TechnicalCrewService get() {
    // Retrofit is fetched here, not in the constructor, so the Retrofit binding is asked for only
    // when a service is requested.
    return providesTechnicalCrewService(retrofitProvider.get());
  }

  public static TechnicalCrewService providesTechnicalCrewService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TechnicalCrewModule.Companion.providesTechnicalCrewService(retrofit));
  }
}
