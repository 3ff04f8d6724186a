package com.ralvetro.android.onlineislem.superonline.repositories.solRecontract

import com.ralvetro.android.onlineislem.superonline.datasources.solRecontract.SolRecontractRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, and depends on the recontract data source binding from the data module.
 */
@Singleton
class SolRecontractRepositoryImpl  @Inject constructor(
    private val solRecontractRemoteDataSource: SolRecontractRemoteDataSource
) : BaseRepository(),
    SolRecontractRepository {
}
