/*
 * Request body with a single smartBill flag, false unless the caller passes true.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class SmartTransactionsRequestDTO(
    val smartBill: Boolean = false
) : BaseRequestDto()
