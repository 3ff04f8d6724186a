/*
 * Request body carrying an optional order id, null when the caller omits it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class NetworkProblemReportDeeplinkActionRequestDto(
        var orderId: Int? = null
) : BaseRequestDto()
