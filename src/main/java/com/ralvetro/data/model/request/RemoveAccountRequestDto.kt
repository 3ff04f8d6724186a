/*
 * Request DTO naming the msisdn to remove; the msisdn is null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class RemoveAccountRequestDto(
    var msisdn: String? = null
) : BaseRequestDto()
