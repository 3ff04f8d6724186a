/*
 * Serves landing page data from a remote data source through one singleton repository. Banners and
 * module items go through BaseRepository's apiCall, while quick transactions use a hand-built flow
 * that brackets the result with loading states; the notification count is a plain suspend call.
 */
package com.ralvetro.data.network.repositories.landingpage

import com.ralvetro.data.model.landingpage.LandingPageBannerDto
import com.ralvetro.data.model.landingpage.LandingPageModuleDto
import com.ralvetro.data.model.response.QuickTransactionsListResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.landingPage.LandingPageRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class LandingPageRepositoryImpl @Inject constructor(
    private val landingPageRemoteDataSource: LandingPageRemoteDataSource,
    private var hesabimService: HesabimService
) : BaseRepository(), LandingPageRepository {

    /**
     * Collectors see Loading(true), then the data source result, then Loading(false), in that
     * order; if the data source throws, the flow ends before Loading(false) is emitted.
     */
    override fun getQuickTransactionsList(): Flow<ResponseState<QuickTransactionsListResponseDto>> = flow {
        emit(ResponseState.Loading(true))
        emit(landingPageRemoteDataSource.getQuickTransactionsList())
        emit(ResponseState.Loading(false))
    }

    /**
     * pageSize passes through unchanged, and the data source's count is returned as is.
     */
    override suspend fun getNotificationCount(pageSize:Int): Int {
       return landingPageRemoteDataSource.getNotificationCount(pageSize)
    }

    override fun getLandingPageBanners(): Flow<ResponseState<LandingPageBannerDto>> {
        return apiCall {
            landingPageRemoteDataSource.getLandingPageBanners()
        }
    }

    override fun getLandingPageModuleItems(): Flow<ResponseState<LandingPageModuleDto>> {
        return apiCall {
            landingPageRemoteDataSource.getLandingPageModuleItems()
        }
    }
}
