/*
 * Wires the home feature's data layer for Dagger: Retrofit builds the PsjHomeService, which feeds
 * HomeRemoteDataSource, which backs the HomeRepository implementation. Every provider is
 * singleton-scoped, so each component holds one instance of each.
 */
package com.sysabex.passage.home.di

import com.sysabex.passage.home.data.datasource.HomeRemoteDataSource
import com.sysabex.passage.home.data.remote.PsjHomeService
import com.sysabex.passage.home.data.repository.HomeRepositoryImpl
import com.sysabex.passage.home.domain.repository.HomeRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object HomeModule {

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): PsjHomeService {
        // Retrofit generates the service implementation from the interface's annotations.
        return retrofit.create(PsjHomeService::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteDataSource(
        api: PsjHomeService
    ): HomeRemoteDataSource {
        return HomeRemoteDataSource(api)
    }

    @Provides
    @Singleton
    fun provideHomeRepository(remoteDataSource: HomeRemoteDataSource): HomeRepository {
        return HomeRepositoryImpl(remoteDataSource)
    }
}
