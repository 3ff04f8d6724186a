/*
 * Wires the money box layer into Dagger: the service interface is created from the injected
 * Retrofit instance, and MoneyBoxRepositoryImpl is bound as MoneyBoxRepository.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.domain.di

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxMicroService
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxRepositoryImpl
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.repository.MoneyBoxRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MoneyBoxModule {

    /**
     * The Provides method sits in the companion object because the module class is abstract so
     * that it can hold the Binds method.
     */
    companion object {
        @Provides
        fun providesMoneyBoxMicroservice(retrofit: Retrofit): MoneyBoxMicroService =
            retrofit.create(MoneyBoxMicroService::class.java)
    }

    @Binds
    abstract fun bindsMoneyBoxRepository(repositoryImpl: MoneyBoxRepositoryImpl): MoneyBoxRepository
}
