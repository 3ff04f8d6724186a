/*
 * Adapts the suspending data-source call into a Flow of ResponseState for callers. The wrapping is
 * left to apiCall, which is inherited from BaseRepository.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.repository

import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class TlPackagesRepositoryImpl @Inject constructor(
    private val dataSource: TlPackagesRemoteDataSource
) : TlPackagesRepository, BaseRepository() {

    /**
     * This method does not suspend. The lambda captures requestDto, and apiCall decides when the
     * data-source call runs and how its outcome is emitted.
     */
    override fun getTopUpTlPackages(requestDto: PackagesRequestDto): Flow<ResponseState<BasePrepaidPackagesDto>> {
        return apiCall { dataSource.getTopUpTlPackages(requestDto) }
    }
}
