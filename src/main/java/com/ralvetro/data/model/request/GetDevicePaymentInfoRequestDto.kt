/*
 * Request carrying a single Long id that defaults to 0 when not given.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class GetDevicePaymentInfoRequestDto(
    var id:Long = 0
) : BaseRequestDto()
