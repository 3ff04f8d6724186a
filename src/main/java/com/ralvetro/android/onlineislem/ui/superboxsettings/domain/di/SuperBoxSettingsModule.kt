/*
 * Dagger wiring for the SuperBox settings data layer. It binds the repository interface to
 * SuperBoxSettingsRepositoryImpl and builds the Retrofit service from an injected Retrofit
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.domain.di

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsMicroService
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.repository.SuperBoxSettingsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SuperBoxSettingsModule {

    /**
     * The body is generated by Dagger, so requests for the interface receive the implementation.
     */
    @Binds
    abstract fun bindsSuperBoxSettingsRepository(repositoryImpl: SuperBoxSettingsRepositoryImpl): SuperBoxSettingsRepository


    companion object {
        /**
         * The method is unscoped, so each injection calls retrofit.create again.
         */
        @Provides
        fun providesMoneyBoxMicroservice(retrofit: Retrofit): SuperBoxSettingsMicroService =
            retrofit.create(SuperBoxSettingsMicroService::class.java)
    }
}
