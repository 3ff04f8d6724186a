/*
 * Dagger factory that builds a TouristMicroService from a Retrofit instance by calling
 * TouristModule's companion provider method, then null-checks the result.
 */
package com.sysabex.tourist.main.domain.di;

import com.sysabex.tourist.main.data.remote.TouristMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TouristModule_Companion_ProvidesTouristActivationServiceFactory implements Provider<TouristMicroService> {
    /**
     * Read lazily: a Retrofit is fetched from it on each get(), not at construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TouristModule_Companion_ProvidesTouristActivationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TouristMicroService get() {
        // Nothing is cached here, so every call runs the module method again.
        return providesTouristActivationService(retrofitProvider.get());
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static TouristMicroService providesTouristActivationService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(TouristModule.Companion.providesTouristActivationService(retrofit));
    }
}
