/*
 * Dagger wiring for the transfer feature: it binds the data-source and repository interfaces to
 * their implementations, builds the Retrofit service, and creates TransferOperationsStateHolder
 * from CmsHelper.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.di

import com.ralvetro.android.onlineislem.superonline.transfer.data.datasource.SolTransferRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.transfer.data.repository.SolTransferRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.transfer.domain.SolTransferMicroService
import com.ralvetro.android.onlineislem.superonline.transfer.domain.datasource.SolTransferRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
@Suppress("FunctionName")
abstract class SolTransferModule {

    @Binds
    abstract fun bindsSolTransferDataSource(
        dataSource: SolTransferRemoteDataSourceImpl,
    ): SolTransferRemoteDataSource

    @Binds
    abstract fun bindsSolTransferRepository(
        repository: SolTransferRepositoryImpl,
    ): SolTransferRepository

    companion object {

        /**
         * This provider is unscoped, so each injection runs retrofit.create again.
         */
        @Provides
        fun providesSolTransferMicroservice(
            retrofit: Retrofit,
        ): SolTransferMicroService = retrofit.create(SolTransferMicroService::class.java)

        /**
         * This provider is unscoped, so each injection point receives its own state holder.
         */
        @Provides
        fun provideTransferOperationsStateHolder(
            cmsHelper: CmsHelper,
        ): TransferOperationsStateHolder {
            return TransferOperationsStateHolder(cmsHelper)
        }
    }
}
