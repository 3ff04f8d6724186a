/*
 * Dagger module that wires the switch-to-postpaid chain: Retrofit builds the microservice, the
 * remote data source combines it with HesabimService, and the repository wraps that data source.
 * Dagger resolves them in dependency order, so the repository needs the data source, which needs
 * the microservice and a HesabimService bound elsewhere in the graph. No method is scoped, so each
 * injection gets fresh instances.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.dataasource.SwitchToPostPaidRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.SwitchToPostPaidMicroService
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.repository.SwitchToPostPaidRepositoryImpl
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource.SwitchToPostPaidRemoteDataSource
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.data.network.HesabimService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SwitchToPostPaidModule {

    @Provides
    fun providesSwitchToPostPaidMicroservice(retrofit: Retrofit): SwitchToPostPaidMicroService {
        // Retrofit generates the implementation from the interface's annotations, using the
        // injected instance's base URL and converters.
        return retrofit.create(SwitchToPostPaidMicroService::class.java)
    }

    @Provides
    fun providesSwitchToPostPaidRemoteDataSource(
        switchToPostPaidMicroService: SwitchToPostPaidMicroService,
        legacyService: HesabimService
    ): SwitchToPostPaidRemoteDataSource {
        return SwitchToPostPaidRemoteDataSourceImpl(switchToPostPaidMicroService, legacyService)
    }

    @Provides
    fun providesSwitchToPostPaidRepository(switchToPostPaidRemoteDataSource: SwitchToPostPaidRemoteDataSource): SwitchToPostPaidRepository {
        return SwitchToPostPaidRepositoryImpl(switchToPostPaidRemoteDataSource)
    }

}
