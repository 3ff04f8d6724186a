/*
 * Declares the contract for fetching the notification tab list and reporting a tab view. Each call
 * is a suspending call that returns a ResponseState.
 */
package com.ralvetro.data.network.datasources.notifications

import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.response.ReportTabResponseDto
import com.ralvetro.data.network.ResponseState

interface NotificationsRemoteDataSource {
    suspend fun getNotificationsTabList(): ResponseState<GetNotificationListResponseDTO>
    suspend fun reportTabView(deepLink: String?, pageUrl: String?): ResponseState<ReportTabResponseDto>
}
