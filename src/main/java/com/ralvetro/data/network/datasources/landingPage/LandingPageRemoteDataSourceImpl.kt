/*
 * Serves the landing page data: three methods forward to the injected service, while the
 * notification count comes from a push helper run on the IO dispatcher. As a singleton, one
 * instance holds the service for all callers.
 */
package com.ralvetro.data.network.datasources.landingPage

import android.annotation.SuppressLint

import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper
import com.ralvetro.data.model.landingpage.LandingPageBannerDto
import com.ralvetro.data.model.landingpage.LandingPageModuleDto
import com.ralvetro.data.model.request.QuickTransactionRequestDto
import com.ralvetro.data.model.response.QuickTransactionsListResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Singleton
class LandingPageRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
): LandingPageRemoteDataSource {

    override suspend fun getQuickTransactionsList(): ResponseState<QuickTransactionsListResponseDto> {
        // A new default request object is built for every call; unlike the loyalty sources, it is
        // not passed through RequestFactory.
        val dto = QuickTransactionRequestDto()
        return hesabimService.getQuickTransactionsList(dto)
    }

    @SuppressLint("CheckResult")
    override suspend fun getNotificationCount(pageSize: Int): Int = withContext(Dispatchers.IO) {
        // The helper runs in a child coroutine on the IO dispatcher, and await suspends until it
        // returns; if the helper throws, await rethrows to the caller, because this method has no
        // ResponseState to carry an error.
        val count = async { ObsalioPushObjectHelper.getObsalioUnreadPushCountForLandingPage(pageSize) }
        return@withContext count.await()
    }

    override suspend fun getLandingPageBanners(): ResponseState<LandingPageBannerDto> {
        return hesabimService.getLandingPageBanners()
    }

    override suspend fun getLandingPageModuleItems(): ResponseState<LandingPageModuleDto> {
        return hesabimService.getLandingPageModuleItems()
    }

}
