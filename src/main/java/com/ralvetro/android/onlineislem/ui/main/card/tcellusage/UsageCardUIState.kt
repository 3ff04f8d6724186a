/*
 * Wraps an optional balance response as UI state, null by default.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import com.ralvetro.data.model.response.BalanceResponseDTOV3

data class UsageCardUIState(
    val responseDto: BalanceResponseDTOV3? = null,
)
