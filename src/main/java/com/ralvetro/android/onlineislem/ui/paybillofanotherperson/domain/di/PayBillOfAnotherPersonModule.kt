/*
 * Wires this feature's Dagger bindings as a chain: a Retrofit-built microservice and a
 * HesabimService feed the remote data source, which then feeds the repository. No provider carries
 * a scope annotation, so each injection builds a fresh instance.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.datasource.PayBillOfAnotherPersonRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.PayBillOfAnotherPersonMicroservice
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.repository.PayBillOfAnotherPersonRepositoryImpl
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource.PayBillOfAnotherPersonRemoteDataSource
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository
import com.ralvetro.data.network.HesabimService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PayBillOfAnotherPersonModule {

    @Provides
    fun providesPayBillOfAnotherPersonMicroservice(retrofit: Retrofit): PayBillOfAnotherPersonMicroservice {
        // Retrofit generates the implementation from the interface's annotations, and the
        // component must already bind a Retrofit instance or it fails to compile.
        return retrofit.create(PayBillOfAnotherPersonMicroservice::class.java)
    }

    @Provides
    fun providesPayBillOfAnotherPersonRemoteDataSource(
        payBillOfAnotherPersonMicroservice: PayBillOfAnotherPersonMicroservice,
        legacyService: HesabimService
    ): PayBillOfAnotherPersonRemoteDataSource {
        // Both clients are passed by position, so the constructor must keep the microservice first
        // and the legacy service second.
        return PayBillOfAnotherPersonRemoteDataSourceImpl(payBillOfAnotherPersonMicroservice,legacyService)
    }

    @Provides
    fun providesPayBillOfAnotherPersonRepository(
        payBillOfAnotherPersonRemoteDataSource: PayBillOfAnotherPersonRemoteDataSource
    ): PayBillOfAnotherPersonRepository {
        // The return type is the interface, so consumers depend only on the domain contract.
        return PayBillOfAnotherPersonRepositoryImpl(payBillOfAnotherPersonRemoteDataSource)
    }

}
