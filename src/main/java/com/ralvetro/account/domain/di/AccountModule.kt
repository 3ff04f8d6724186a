/*
 * Dagger module: binds AccountRepository to AccountRepositoryImpl and builds AccountMicroService
 * from the injected Retrofit.
 */
package com.ralvetro.account.domain.di

import com.ralvetro.account.data.AccountMicroService
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.repository.AccountRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class AccountModule {

    @Binds
    abstract fun bindsAccountRepository(dataSource: AccountRepositoryImpl): AccountRepository

    companion object {

        @Provides
        fun providesAccountService(retrofit: Retrofit): AccountMicroService =
                retrofit.create(AccountMicroService::class.java)
    }
}
