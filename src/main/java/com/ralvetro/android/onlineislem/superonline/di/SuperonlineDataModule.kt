/*
 * Binds each recontract and RTA interface to its implementation so Dagger can inject the
 * interface. The data source implementations wrap HesabimService, and the repository
 * implementations wrap those data sources. As an abstract module with @Binds, it holds no code of
 * its own: Dagger generates the wiring, and any scope comes from the implementation classes.
 */
package com.ralvetro.android.onlineislem.superonline.di

import com.ralvetro.android.onlineislem.superonline.datasources.solRecontract.SolRecontractRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.datasources.solRecontract.SolRecontractRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.datasources.solrta.SolRtaContractRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.datasources.solrta.SolRtaContractRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.repositories.solRecontract.SolRecontractRepository
import com.ralvetro.android.onlineislem.superonline.repositories.solRecontract.SolRecontractRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepository
import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SuperonlineDataModule {

    @Binds
    abstract fun bindSolRecontractRemoteDataSource(
        dataSource: SolRecontractRemoteDataSourceImpl
    ): SolRecontractRemoteDataSource


    /**
     * The repository implementation's constructor needs SolRecontractRemoteDataSource, which the
     * binding above supplies. Removing either binding leaves the repository unbuildable.
     */
    @Binds
    abstract fun bindSolRecontractRepository(
        dataSource: SolRecontractRepositoryImpl
    ): SolRecontractRepository

    @Binds
    abstract fun bindSolRtaContractRemoteDataSource(
        dataSource: SolRtaContractRemoteDataSourceImpl
    ): SolRtaContractRemoteDataSource

    @Binds
    abstract fun bindSolRtaContractRepository(
        dataSource: SolRtaContractRepositoryImpl
    ): SolRtaContractRepository

}
