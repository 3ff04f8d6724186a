/*
 * Adds a nullable agreement text to the base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class TopUpAgreementResponseDto (
    var agreementText: String? = null
) : BaseResponseDto()
