/*
 * Response type holding an optional list of TermOfUseDto that defaults to null, so callers must
 * check it before iterating.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.agreement

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto

data class GetAgreementsResponseDto(
    val termsOfUse: List<TermOfUseDto>? = null
) : BaseResponseDto()
