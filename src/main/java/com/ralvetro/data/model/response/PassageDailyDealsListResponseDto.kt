/*
 * Holds a daily-deals list response: the list's name, timing fields and its products, with every
 * field nullable except productList, which defaults to an empty list.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.Duration
import com.ralvetro.data.model.passageDailyDeals.PassageDailyDealsItem

data class PassageDailyDealsListResponseDto(
    var listName: String? = null,
    var remainingDuration: Duration? = null,
    var expirationDate: String? = null,
    var timeUp: String? = null,
    var buttonAllUrl: String? = null,
    var productList: List<PassageDailyDealsItem> = arrayListOf()
) : BaseResponseDto()
