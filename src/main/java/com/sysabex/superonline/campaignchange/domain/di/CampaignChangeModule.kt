/*
 * Wires the campaign change feature into Dagger. Four abstract binds map each repository and data
 * source interface to its implementation. The companion supplies objects that cannot be bound this
 * way: a NumberFormat and the Retrofit service proxy. Consumers ask for the interfaces, and Dagger
 * builds the implementations through their own injectable constructors.
 */
package com.sysabex.superonline.campaignchange.domain.di

import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl
import com.sysabex.superonline.campaignchange.data.repository.CampaignChangeRepositoryImpl
import com.sysabex.superonline.campaignchange.data.repository.FilterRepositoryImpl
import com.sysabex.superonline.campaignchange.domain.CampaignChangeMicroService
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeMemoryLocalDataSource
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeRemoteDataSource
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import com.sysabex.superonline.campaignchange.domain.repository.FilterRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import java.text.NumberFormat

@Module
abstract class CampaignChangeModule {

    @Binds
    abstract fun bindsFilterRepository(repository: FilterRepositoryImpl): FilterRepository

    @Binds
    abstract fun bindsCampaignChangeRepository(repository: CampaignChangeRepositoryImpl): CampaignChangeRepository

    @Binds
    abstract fun bindsCampaignChangeMemoryLocalDataSource(dataSource: CampaignChangeMemoryLocalDataSourceImpl): CampaignChangeMemoryLocalDataSource

    @Binds
    abstract fun bindsCampaignChangeRemoteDataSource(dataSource: CampaignChangeRemoteDataSourceImpl): CampaignChangeRemoteDataSource

    companion object {

        /**
         * Returns a new formatter for the default locale on each injection, since no scope
         * annotation is present, so formatting follows the device locale.
         */
        @Provides
        fun provideNumberFormatter(): NumberFormat = NumberFormat.getInstance()

        /**
         * Retrofit builds the HTTP proxy from the interface's annotations, so a Retrofit instance
         * must be provided elsewhere in the graph.
         */
        @Provides
        fun providesSolCampaignChangeMicroservice(retrofit: Retrofit): CampaignChangeMicroService {
            return retrofit.create(CampaignChangeMicroService::class.java)
        }
    }
}
