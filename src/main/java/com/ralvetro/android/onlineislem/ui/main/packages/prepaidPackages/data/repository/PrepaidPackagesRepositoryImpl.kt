/*
 * Repository implementation that turns the data source's one-shot suspend call into a Flow by
 * passing it to the apiCall builder inherited from BaseRepository. The data source is its only
 * dependency and is supplied by the module or by injection.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.repository

import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource.PrepaidPackagesRemoteDataSource
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository.PrepaidPackagesRepository
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class PrepaidPackagesRepositoryImpl @Inject constructor(
    private val prepaidPackagesRemoteDataSource: PrepaidPackagesRemoteDataSource
) : BaseRepository(), PrepaidPackagesRepository {

    /**
     * The lambda is passed to apiCall, so BaseRepository decides how its ResponseState and any
     * thrown failure are emitted on the Flow.
     */
    override fun getTopUpPackages(requestDto: PackagesRequestDto): Flow<ResponseState<BasePrepaidPackagesDto>> = apiCall {
        prepaidPackagesRemoteDataSource.getTopUpPackages(requestDto)
    }
}
