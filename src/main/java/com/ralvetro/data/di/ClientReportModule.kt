/*
 * Dagger bindings for client report logging: Retrofit builds ClientReportMicroService from its
 * interface, and ClientReportRepositoryImpl wraps that service, so injecting
 * ClientReportRepository pulls in both. Neither provider is scoped, so each injection gets new
 * instances.
 */
package com.ralvetro.data.di

import com.ralvetro.data.network.api.ClientReportMicroService
import com.ralvetro.data.network.repositories.report.ClientReportRepository
import com.ralvetro.data.network.repositories.report.ClientReportRepositoryImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ClientReportModule {
    @Provides
    fun providesService(retrofit: Retrofit): ClientReportMicroService =
        retrofit.create(ClientReportMicroService::class.java)

    @Provides
    fun providesRepository(clientReportMicroService: ClientReportMicroService): ClientReportRepository =
        ClientReportRepositoryImpl(clientReportMicroService)
}
