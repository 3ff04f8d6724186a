/*
 * Response carrying one flag, showNotification, which stays false unless set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class LoyaltyGiftNotificationResponseDto (
    var showNotification: Boolean = false
) : BaseResponseDto()
