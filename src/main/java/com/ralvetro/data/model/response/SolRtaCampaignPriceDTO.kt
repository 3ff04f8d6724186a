/*
 * Holds a price amount, its price and time units, and a range that defaults from 1 to 12.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SolRtaCampaignPriceDTO(
    var amount: String? = null,
    var startRange: Int? = 1,
    var endRange: Int? = 12,
    var priceUnit: String? = null,
    var timeUnit: String? = null,
) : BaseResponseDto()
