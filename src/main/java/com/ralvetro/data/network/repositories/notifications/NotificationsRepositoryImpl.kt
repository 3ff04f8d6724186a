/*
 * Implements NotificationsRepository by passing each call to NotificationsRemoteDataSource inside
 * BaseRepository's apiCall. The Flow of ResponseState that apiCall builds is returned unchanged to
 * the caller.
 */
package com.ralvetro.data.network.repositories.notifications

import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.response.ReportTabResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.notifications.NotificationsRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Singleton scope gives every injection point the same instance, and so the same data source.
 */
@Singleton
class NotificationsRepositoryImpl @Inject constructor(
    private val notificationsRemoteDataSource: NotificationsRemoteDataSource
) : BaseRepository(), NotificationsRepository {

    override fun getNotificationsTabList(): Flow<ResponseState<GetNotificationListResponseDTO>> {
        return apiCall {
            notificationsRemoteDataSource.getNotificationsTabList()
        }
    }

    override fun reportTabView(
        deepLink: String,
        pageUrl: String
    ): Flow<ResponseState<ReportTabResponseDto>> {
        return apiCall {
            // deepLink and pageUrl are forwarded unchanged and in the same order.
            notificationsRemoteDataSource.reportTabView(deepLink,pageUrl)
        }
    }
}
