/*
 * Wires the nearest-store feature into Dagger. The repository interface resolves to its
 * implementation, and the remote service is generated from the injected Retrofit instance.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.di

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.remote.MsNearestStoreMicroService
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.repository.MsNearestStoreRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.repository.MsNearestStoreRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MsNearestStoreModule {

    /**
     * Binds needs no body: any request for MsNearestStoreRepository receives
     * MsNearestStoreRepositoryImpl.
     */
    @Binds
    abstract fun bindsNearestStoreRepository(
        repositoryImpl: MsNearestStoreRepositoryImpl
    ): MsNearestStoreRepository

    companion object {
        /**
         * Lives in the companion so Dagger can call it without a module instance; being unscoped,
         * it creates a new service proxy on each injection.
         */
        @Provides
        fun providesNearestStoreMicroService(retrofit: Retrofit): MsNearestStoreMicroService =
            retrofit.create(MsNearestStoreMicroService::class.java)
    }
}
