/*
 * Dagger module that maps PgwRepository, PgwDataSource and MasterpassManager to their
 * implementations through @Binds. It also builds the PgwMicroService Retrofit proxy from whichever
 * Retrofit instance the graph supplies, so that service's base URL, converters and client come
 * from that instance. The data source and repository implementations are then injectable by their
 * interface types.
 */
package com.sysabex.payment.di

import com.sysabex.payment.data.datasource.PgwDataSource
import com.sysabex.payment.data.datasource.PgwDataSourceImpl
import com.sysabex.payment.data.remote.PgwMicroService
import com.sysabex.payment.data.repository.PgwRepositoryImpl
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.util.MasterpassManager
import com.sysabex.payment.util.MasterpassManagerImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class PgwModule {

    @Binds
    abstract fun bindsPgwRepository(
        impl: PgwRepositoryImpl
    ): PgwRepository

    @Binds
    abstract fun bindsPgwDataSource(
        impl: PgwDataSourceImpl
    ): PgwDataSource

    @Binds
    abstract fun bindsMasterpassManager(
        impl: MasterpassManagerImpl
    ): MasterpassManager

    companion object {
        @Provides
        fun providesPgwMicroservice(
            retrofit: Retrofit
        ): PgwMicroService =
            retrofit.create(PgwMicroService::class.java)
    }
}
