/*
 * Dagger module for the tourist data layer: requests for TouristRepository get
 * TouristRepositoryImpl, and the service is built from the injected Retrofit.
 */
package com.sysabex.tourist.main.domain.di

import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
import com.sysabex.tourist.main.domain.repository.TouristRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TouristModule {

    @Binds
    abstract fun bindsTouristActivationRepository(dataSource: TouristRepositoryImpl): TouristRepository

    companion object {
        /**
         * Unscoped, so Dagger asks Retrofit for a new service each time one is injected.
         */
        @Provides
        fun providesTouristActivationService(retrofit: Retrofit): TouristMicroService =
            retrofit.create(TouristMicroService::class.java)
    }
}
