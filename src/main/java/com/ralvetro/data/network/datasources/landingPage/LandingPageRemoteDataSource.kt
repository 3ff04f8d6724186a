/*
 * Declares the remote calls behind the landing page: quick transactions, banners and module items
 * come back wrapped in ResponseState, while the unread notification count is a plain Int.
 */
package com.ralvetro.data.network.datasources.landingPage

import com.ralvetro.data.model.landingpage.LandingPageBannerDto
import com.ralvetro.data.model.landingpage.LandingPageModuleDto
import com.ralvetro.data.model.response.QuickTransactionsListResponseDto
import com.ralvetro.data.network.ResponseState

interface LandingPageRemoteDataSource {

    suspend fun getQuickTransactionsList(): ResponseState<QuickTransactionsListResponseDto>
    suspend fun getNotificationCount(pageSize: Int): Int
    suspend fun getLandingPageBanners() : ResponseState<LandingPageBannerDto>
    suspend fun getLandingPageModuleItems() : ResponseState<LandingPageModuleDto>

}
