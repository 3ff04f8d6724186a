/*
 * Request on BaseRequestDto; both IDs are nullable yet default to 0L, status defaults to null,
 * detailId to 0, and namedParameters to a new empty HashMap for each instance.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class RbmSdkFeedbackRequestDto(
    var contextKey: String? = null,
    var campaignRequestId: Long? = 0L,
    var deliveryNodeId: Long? = 0L,
    var status: Boolean? = null,
    var detailId: Int = 0,
    var namedParameters: Map<String, String> = HashMap()
) : BaseRequestDto()
