/*
 * Connects the seamless-flow layers through Dagger: the Retrofit in the graph creates
 * SeamlessFlowMicroService, which is wrapped by SeamlessFlowRemoteDataSourceImpl, which is wrapped
 * by SeamlessFlowRepositoryImpl. None of the providers is scoped, so each injection builds a new
 * chain.
 */
package com.ralvetro.data.di

import com.ralvetro.data.network.api.SeamlessFlowMicroService
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSource
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepository
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepositoryImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class SeamlessFlowModule {
    /**
     * Uses whichever Retrofit the graph supplies, so it shares that instance's base URL, client
     * and converters.
     */
    @Provides
    fun providesSeamlessFlowMicroService(retrofit: Retrofit): SeamlessFlowMicroService =
        retrofit.create(SeamlessFlowMicroService::class.java)

    @Provides
    fun providesSeamlessFlowRemoteDataSource(
        seamlessFlowMicroService: SeamlessFlowMicroService
    ): SeamlessFlowRemoteDataSource = SeamlessFlowRemoteDataSourceImpl(seamlessFlowMicroService)

    @Provides
    fun providesSeamlessFlowRepository(
        switchToPostPaidRemoteDataSource: SeamlessFlowRemoteDataSource
    ): SeamlessFlowRepository = SeamlessFlowRepositoryImpl(switchToPostPaidRemoteDataSource)
}
