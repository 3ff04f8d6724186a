/*
 * Bundles page header info, named agreement texts and an approve button into one response object.
 */
package com.ralvetro.data.model.response

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto

data class SolRtaAggreementResponseDTO(
    var pageInfo: SolRtaPageInfoDTO? = null,
    var agreementList: List<SolRtaAgreement>? = listOf(),
    var approveButton: ButtonDto? = null,
) : BaseResponseDto()
