/*
 * Wires the last top-ups chain for Dagger. Retrofit builds the service, the service is handed to
 * the data source implementation, and that data source is handed to the repository implementation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.datasource.LastTopUpsDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.repository.LastTopUpsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource.LastTopUpsDataSource
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.repository.LastTopUpsRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class LastTopUpsModule {

    /**
     * The Retrofit instance in the graph decides the base URL and converters this generated
     * service uses.
     */
    @Provides
    fun provideLastTopUpsMicroService(retrofit: Retrofit): LastTopUpsMicroService =
        retrofit.create(LastTopUpsMicroService::class.java)

    @Provides
    fun provideLastTopUpsDataSource(service: LastTopUpsMicroService): LastTopUpsDataSource =
        LastTopUpsDataSourceImpl(service)

    /**
     * These providers are unscoped, so Dagger builds a new instance for each injection. Because
     * the constructor is called directly, any change to LastTopUpsRepositoryImpl's parameters must
     * also be made here.
     */
    @Provides
    fun provideLastTopUpsRepository(
        dataSource: LastTopUpsDataSource
    ): LastTopUpsRepository = LastTopUpsRepositoryImpl(dataSource)
}
