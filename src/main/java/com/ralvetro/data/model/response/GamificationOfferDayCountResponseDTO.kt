/*
 * Response model with nullable day-count and history-day strings, both defaulting to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class GamificationOfferDayCountResponseDTO(var gamificationDayCount:String?=null,var historyDay:String?=null): BaseResponseDto()
