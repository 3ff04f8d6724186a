/*
 * Request body carrying an optional login name, which defaults to null when omitted.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class OnDemandInvoiceRequestDto(
    var loginName: String? = null
) : BaseRequestDto()
