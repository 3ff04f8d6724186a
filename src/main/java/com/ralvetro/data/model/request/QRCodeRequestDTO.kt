/*
 * Request DTO carrying one nullable token, which is null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class QRCodeRequestDTO(
    var token: String? = null
) : BaseRequestDto()
