/*
 * Pairs a campaignId with an msisdn; both are mutable and null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SolRecontractAgreementRequestDto(
    var campaignId: String? = null,
    var msisdn: String? = null
):BaseRequestDto()
