package com.ralvetro.android.onlineislem.superonline.datasources.solRecontract

import com.ralvetro.data.network.HesabimService

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every injection shares one instance; it holds only the service reference.
 */
@Singleton
class SolRecontractRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) :
    SolRecontractRemoteDataSource {}
