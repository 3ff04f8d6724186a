/*
 * Carries the notification response as a nullable list of tabs.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.support.NotificationTabDTO

/**
 * A null list and an empty list are distinct states that callers must both handle.
 */
data class GetNotificationListResponseDTO(
    var notificationTabList: List<NotificationTabDTO>? = null,
) : BaseResponseDto()
