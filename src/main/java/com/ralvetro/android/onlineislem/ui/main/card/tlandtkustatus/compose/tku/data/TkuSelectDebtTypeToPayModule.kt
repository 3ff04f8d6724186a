/*
 * Makes Dagger supply TkuSelectDebtTypeToPayDataSourceImpl where the data source interface is
 * injected, and TkuSelectDebtTypeToPayRepositoryImpl where the repository interface is injected.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data

import dagger.Binds
import dagger.Module

@Module
abstract class TkuSelectDebtTypeToPayModule {
    @Binds
    abstract fun bindsTkuSelectDebtTypeToPayDataSource(
        impl: TkuSelectDebtTypeToPayDataSourceImpl
    ): TkuSelectDebtTypeToPayDataSource

    @Binds
    abstract fun bindsTkuSelectDebtTypeToPayRepository(
        impl: TkuSelectDebtTypeToPayRepositoryImpl
    ): TkuSelectDebtTypeToPayRepository
}
