/*
 * Defines the landing page data contract: three screen payloads exposed as flows of response
 * states, plus a notification count.
 */
package com.ralvetro.data.network.repositories.landingpage

import com.ralvetro.data.model.landingpage.LandingPageBannerDto
import com.ralvetro.data.model.landingpage.LandingPageModuleDto
import com.ralvetro.data.model.response.QuickTransactionsListResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface LandingPageRepository {
    fun getLandingPageBanners(): Flow<ResponseState<LandingPageBannerDto>>
    fun getQuickTransactionsList(): Flow<ResponseState<QuickTransactionsListResponseDto>>
    fun getLandingPageModuleItems(): Flow<ResponseState<LandingPageModuleDto>>
    /**
     * Unlike the flow members, this suspends and returns the count directly, with no response
     * state wrapper.
     */
    suspend fun getNotificationCount(pageSize:Int): Int
}
