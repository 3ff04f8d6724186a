/*
 * Wires the cancellation data layer into Hilt's singleton component. The two @Binds methods map
 * each interface to its concrete implementation, so consumers ask only for the interfaces. The
 * companion @Provides builds the Retrofit service that the data source implementation needs.
 */
package com.sysabex.superonline.cancellation.domain.di

import com.sysabex.superonline.cancellation.data.datasource.SubscriptionCancellationRemoteDataSourceImpl
import com.sysabex.superonline.cancellation.data.remote.SubscriptionCancellationMicroService
import com.sysabex.superonline.cancellation.data.repository.SubscriptionCancellationRepositoryImpl
import com.sysabex.superonline.cancellation.domain.datasource.SubscriptionCancellationRemoteDataSource
import com.sysabex.superonline.cancellation.domain.repository.SubscriptionCancellationRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SubscriptionCancellationModule {

    @Binds
    abstract fun bindsSubscriptionCancellationRepository(repository: SubscriptionCancellationRepositoryImpl): SubscriptionCancellationRepository

    @Binds
    abstract fun bindsSubscriptionCancellationRemoteDataSource(datasource: SubscriptionCancellationRemoteDataSourceImpl): SubscriptionCancellationRemoteDataSource

    companion object {
        /**
         * Has no scope annotation, so Dagger calls it again for each injection, with the single
         * Retrofit instance from the singleton graph.
         */
        @Provides
        fun providesSubscriptionCancellationMicroservice(retrofit: Retrofit): SubscriptionCancellationMicroService {
            return retrofit.create(SubscriptionCancellationMicroService::class.java)
        }
    }
}
