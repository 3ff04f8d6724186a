/*
 * Hilt module installed in the singleton component that wires the transfer application's data
 * layer.
 */
package com.sysabex.transferapplication.di

import com.sysabex.transferapplication.data.repository.TransferApplicationRepositoryImpl
import com.sysabex.transferapplication.data.service.TransferApplicationService
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class TransferApplicationModule {

    /**
     * When TransferApplicationRepository is requested, Hilt supplies
     * TransferApplicationRepositoryImpl, which Hilt itself must be able to construct.
     */
    @Binds
    abstract fun bindTransferApplicationRepository(
        repository: TransferApplicationRepositoryImpl,
    ): TransferApplicationRepository

    companion object {
        /**
         * This provider is unscoped, so each injection calls retrofit.create again on the shared
         * Retrofit instance.
         */
        @Provides
        fun providesMyProductsMicroservice(
            retrofit: Retrofit,
        ): TransferApplicationService = retrofit.create(TransferApplicationService::class.java)
    }
}
