/*
 * Dagger module for the SIM card change data layer. The two @Binds methods map the remote data
 * source and repository interfaces to their Impl classes. The companion provider builds the
 * Retrofit service interface, so whatever injects SimCardChangeMicroService gets a proxy made from
 * the shared Retrofit instance.
 */
package com.sysabex.acquisition.sim_card_change.domain.di

import com.sysabex.acquisition.sim_card_change.data.datasource.SimCardChangeRemoteDataSourceImpl
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.repository.SimCardChangeRepositoryImpl
import com.sysabex.acquisition.sim_card_change.domain.datasource.SimCardChangeRemoteDataSource
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SimCardChangeModule {

    @Binds
    abstract fun bindsSimCardChangeRemoteDataSource(dataSource: SimCardChangeRemoteDataSourceImpl):SimCardChangeRemoteDataSource

    @Binds
    abstract fun bindsSimCardChangeRepository(dataSource: SimCardChangeRepositoryImpl):SimCardChangeRepository

    /**
     * The provider sits in the companion so this abstract module, which Dagger never instantiates,
     * can still hold a concrete factory method.
     */
    companion object {
        @Provides
        fun providesSimCardChangeService(retrofit: Retrofit): SimCardChangeMicroService {
            return retrofit.create(SimCardChangeMicroService::class.java)
        }
    }
}
