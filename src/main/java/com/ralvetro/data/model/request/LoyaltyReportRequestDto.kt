/*
 * Reports one offer's outcome, and isSuccess stays true unless set false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LoyaltyReportRequestDto(var offerId: String? = null, var isSuccess: Boolean? = true) :
    BaseRequestDto()
