/*
 * Summary-contents payload carried in the response wrapper's data field. The contents list may be
 * null.
 */
package com.ralvetro.data.network.repositories.packages.summary.domain.model

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.postpaid.ordersummary.SummaryContentsDto

data class SummaryContentsResponseDto(
    val contents: List<SummaryContentsDto>? = null,
) : BaseResponseDto()
