/*
 * Routes package-related requests from callers to the injected remote data source, with no other
 * shared state. Seven methods each pass their data source call as a lambda to the inherited
 * apiCall and hand back its Flow of ResponseState. The one modem-change call instead suspends
 * through MSNetworkManager.coroutineService and returns a single Result.
 */
package com.ralvetro.data.network.repositories.sysabexMain

import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.response.SysabexPackageMarsLogResponseDto
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Under a javax.inject injector this yields one shared instance per component; it holds no mutable
 * fields, so concurrent callers share only the data source.
 */
@Singleton
class SysabexMainRepositoryImpl @Inject constructor(private val sysabexMainRemoteDataSource: SysabexMainRemoteDataSource) : BaseRepository(), SysabexMainRepository {
    override fun getPackageCard(): Flow<ResponseState<SysabexPackageResponseDto>> {
        return apiCall { sysabexMainRemoteDataSource.getPackageCard() }
    }

    /**
     * The offer id is forwarded unchanged; the repository does no validation on it.
     */
    override fun packageMarsLog(cpcmOfferId: String):
            Flow<ResponseState<SysabexPackageMarsLogResponseDto>> {
        return apiCall { sysabexMainRemoteDataSource.packageMarsLog(cpcmOfferId) }
    }

    /**
     * The flag is only passed through, and the repository never branches on it.
     */
    override fun getPopularProducts(isAddOnPackage: Boolean): Flow<ResponseState<BasePostpaidListDto>> {
        return apiCall { sysabexMainRemoteDataSource.getPopularProducts(isAddOnPackage) }
    }

    override fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto): Flow<ResponseState<BasePostpaidListDto>> {
        return apiCall { sysabexMainRemoteDataSource.getCorporateAdditionalPackages(requestDto) }
    }

    override fun getPostpaidPackages(requestDto: PackagesListRequestDto): Flow<ResponseState<BasePostpaidListDto>> {
        return apiCall { sysabexMainRemoteDataSource.getPostpaidPackages(requestDto) }
    }

    override fun getSwitchPackages(requestDto: SwitchToPostPaidPackagesRequestDto): Flow<ResponseState<SwitchToPostPaidPackagesResponseDto>> {
        return apiCall { sysabexMainRemoteDataSource.getSwitchPackages(requestDto) }
    }

    override fun getTopUpPackages(requestDto: PackagesRequestDto): Flow<ResponseState<BasePrepaidPackagesDto>> {
        return apiCall { sysabexMainRemoteDataSource.getTopUpPackages(requestDto) }
    }

    /**
     * Unlike the Flow-returning methods, this must be called from a coroutine, and callers unwrap
     * two layers: the outer Result and the MSResult holding the Boolean.
     */
    override suspend fun getSuperBoxModemChange(): Result<MSResult<Boolean>> {
        return MSNetworkManager.coroutineService {
            sysabexMainRemoteDataSource.getSuperBoxModemChange()
        }
    }
}
