package com.sysabex.payment.di;

import com.sysabex.payment.data.remote.PgwMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PgwModule_Companion_ProvidesPgwMicroserviceFactory implements Provider {
  public static PgwMicroService providesPgwMicroservice(Retrofit providePgwRetrofit) {
    // Uses the Companion object's provider with the Retrofit instance passed in; a null result
    // throws immediately.
    return Preconditions.checkNotNullFromProvides(PgwModule.Companion.providesPgwMicroservice(providePgwRetrofit));
  }
}
