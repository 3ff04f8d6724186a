/*
 * Supplies the technical crew dependencies to Dagger. The service is created from whatever
 * Retrofit instance the graph provides, and the data source and repository interfaces resolve to
 * their implementation classes. Injecting either interface therefore yields the matching
 * implementation, which Dagger must be able to construct on its own.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.di

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.datasource.TechnicalCrewRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.repository.TechnicalCrewRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.datasource.TechnicalCrewRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class TechnicalCrewModule {

    /**
     * The provides method sits in the companion object because the module is abstract, so Dagger
     * can call it without creating a module instance.
     */
    companion object {

        /**
         * Retrofit builds the service implementation at runtime from the annotated interface. With
         * no scope set, each injection creates a new one.
         */
        @Provides
        fun providesTechnicalCrewService(retrofit: Retrofit): TechnicalCrewService =
            retrofit.create(TechnicalCrewService::class.java)
    }

    /**
     * Binds only aliases the interface to the implementation, so TechnicalCrewRemoteDataSourceImpl
     * needs its own injectable constructor.
     */
    @Binds
    abstract fun bindsTechnicalCrewDataSource(impl: TechnicalCrewRemoteDataSourceImpl): TechnicalCrewRemoteDataSource

    @Binds
    abstract fun bindsTechnicalCrewRepository(impl: TechnicalCrewRepositoryImpl): TechnicalCrewRepository
}
