/*
 * Contract for fetching the loyalty gift badge; only success is reported back.
 */
package com.sysabex.base.login

import com.ralvetro.data.model.response.LoyaltyGiftBadgeResponseDto

interface LoyaltyGiftBadgeHandler {
    fun getLoyaltyGiftBadge(onSuccess: (LoyaltyGiftBadgeResponseDto) -> Unit)
}
