/*
 * Dagger module for bill settings. It binds the repository interface to its implementation and
 * builds the Retrofit service from whatever Retrofit instance the graph supplies.
 */
package com.sysabex.superonline.billsettings.di

import com.sysabex.superonline.billsettings.data.remote.BillSettingsMicroService
import com.sysabex.superonline.billsettings.data.repository.BillSettingsRepositoryImpl
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class BillSettingsModule {
    @Binds
    abstract fun bindsBillSettingsRepository(repositoryImpl: BillSettingsRepositoryImpl): BillSettingsRepository

    companion object {
        @Provides
        fun providesBillSettingsMicroservice(retrofit: Retrofit): BillSettingsMicroService =
            retrofit.create(BillSettingsMicroService::class.java)
    }
}
