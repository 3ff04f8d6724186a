/*
 * Declares the notifications data contract: each call returns a Flow of ResponseState wrapping a
 * response DTO, one for the tab list and one for reporting a tab view.
 */
package com.ralvetro.data.network.repositories.notifications

import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.response.ReportTabResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {

    fun getNotificationsTabList(): Flow<ResponseState<GetNotificationListResponseDTO>>
    fun reportTabView(deepLink: String, pageUrl: String): Flow<ResponseState<ReportTabResponseDto>>
}
