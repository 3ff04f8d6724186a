/*
 * Single-field request on BaseRequestDto; lastMonthCount is nullable and stays null unless set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LoyaltyGiftHistoryUnusedContentRequestDto(
    var lastMonthCount: Int? = null
) : BaseRequestDto()
