/*
 * Offer id and MarsStatus for a report request, with their JSON key names fixed.
 */
package com.ralvetro.data.model.request.report

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.mars.MarsStatus

data class SolOfferMarsRequestDto(
    @field:JsonProperty("offerId")
    var offerId: String? = null,
    @field:JsonProperty("status")
    var status: MarsStatus? = null
) : BaseRequestDto()
