/*
 * Request body carrying an optional top-up amount as a Double, null when unset.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class PaycellCalculateFeeRequestDTO(
    var topupAmount: Double? = null
) : BaseRequestDto()
