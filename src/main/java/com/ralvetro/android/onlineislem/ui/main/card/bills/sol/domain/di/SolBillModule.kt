/*
 * Dagger module for the Sol bill data layer. The companion supplies the Retrofit-created service,
 * and the abstract binding makes SolBillRepositoryImpl the instance injected wherever
 * SolBillRepository is asked for.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.di

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.SolBillService
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.repository.SolBillRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SolBillModule {
	companion object {
		/**
		 * Retrofit builds the service from the interface's annotations, so this needs a Retrofit
		 * instance somewhere in the graph.
		 */
		@Provides
		fun provideSolBillServices(retrofit: Retrofit): SolBillService =
			retrofit.create(SolBillService::class.java)
	}

	@Binds
	abstract fun bindsSolBillRepository(repositoryImpl: SolBillRepositoryImpl): SolBillRepository
}
