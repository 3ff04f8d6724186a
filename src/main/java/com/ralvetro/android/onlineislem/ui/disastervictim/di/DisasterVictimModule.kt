/*
 * Wires the disaster victim feature for Dagger in a chain: Retrofit builds the service, the
 * service feeds the remote data source, and the data source backs the repository implementation.
 * Each binding is a singleton, so one shared instance serves the whole component.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.di

import com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource.DisasterVictimRemoteDataSource
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.DisasterVictimMicroService
import com.ralvetro.android.onlineislem.ui.disastervictim.data.repository.DisasterVictimRepositoryImpl
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository.DisasterVictimRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object DisasterVictimModule {

    /**
     * Retrofit generates the implementation from the annotated interface.
     */
    @Provides
    @Singleton
    fun provideDisasterVictimMicroService(retrofit: Retrofit): DisasterVictimMicroService =
        retrofit.create(DisasterVictimMicroService::class.java)

    @Provides
    @Singleton
    fun provideDisasterVictimRemoteDataSource(
        service: DisasterVictimMicroService
    ): DisasterVictimRemoteDataSource =
        DisasterVictimRemoteDataSource(service)

    /**
     * Callers depend only on the interface, so swapping the implementation means changing just
     * this method.
     */
    @Provides
    @Singleton
    fun provideDisasterVictimRepository(
        remoteDataSource: DisasterVictimRemoteDataSource
    ): DisasterVictimRepository =
        DisasterVictimRepositoryImpl(remoteDataSource)
}
