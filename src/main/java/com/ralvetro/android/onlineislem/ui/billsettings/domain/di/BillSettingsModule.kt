/*
 * Wires bill-settings dependencies for Dagger: any request for BillSettingsRepository receives
 * BillSettingsRepositoryImpl, and the service interface is built from the shared Retrofit
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.di

import com.ralvetro.android.onlineislem.ui.billsettings.data.remote.BillSettingsMicroService
import com.ralvetro.android.onlineislem.ui.billsettings.data.repository.BillSettingsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class BillSettingsModule {

    @Binds
    abstract fun bindsBillSettingsRepository(
        repositoryImpl: BillSettingsRepositoryImpl
    ): BillSettingsRepository

    companion object {

        /**
         * There is no scope annotation, so Dagger calls retrofit.create again for each injection
         * that needs the service.
         */
        @Provides
        fun providesBillSettingsMicroservice(retrofit: Retrofit): BillSettingsMicroService {
            return retrofit.create(BillSettingsMicroService::class.java)
        }
    }
}
