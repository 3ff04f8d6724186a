/*
 * Request DTO built on BaseRequestDto; paycellCardIndex defaults to index 0.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class PaycellTopupPageRequestDTO(
    var paycellCardIndex: Int = 0
) : BaseRequestDto()
