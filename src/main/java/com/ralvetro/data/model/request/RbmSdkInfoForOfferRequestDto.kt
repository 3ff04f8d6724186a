/*
 * Request on BaseRequestDto; the nullable IDs default to 0L, detailId to 0, and feedback to true
 * rather than null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class RbmSdkInfoForOfferRequestDto(
    var campaignRequestId: Long? = 0L,
    var deliveryNodeId: Long? = 0L,
    var feedback: Boolean? = true,
    var detailId: Int = 0,
) : BaseRequestDto()
