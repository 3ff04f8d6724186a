/*
 * Wires the takeover feature into Dagger. The repository and data-source interfaces resolve to
 * their implementations, and the microservice is generated from the graph's Retrofit, which a
 * component installing this module must supply.
 */
package com.sysabex.acquisition.individualTakeOver.domain.di

import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSource
import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSourceImpl
import com.sysabex.acquisition.individualTakeOver.data.remote.IndividualTakeoverMicroService
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.repository.IndividualTakeoverRepositoryImpl
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class IndividualTakeoverModule {

    @Binds
    abstract fun bindsIndividualTakeoverRepository(repositoryImpl: IndividualTakeoverRepositoryImpl): IndividualTakeoverRepository

    @Binds
    abstract fun bindsIndividualTakeoverDataSource(dataSourceImpl: IndividualTakeoverDataSourceImpl): IndividualTakeoverDataSource

    companion object {

        @Provides
        fun providesIndividualTakeoverMicroservice(
            retrofit: Retrofit
        ): IndividualTakeoverMicroService {
            return retrofit.create(IndividualTakeoverMicroService::class.java)
        }

        /**
         * This method has no scope annotation, so Dagger calls it again for each injection
         * request.
         */
        @Provides
        fun providesTakeoverSharedViewModel(): TakeoverSharedViewModel {
            return TakeoverSharedViewModel()
        }
    }
}
