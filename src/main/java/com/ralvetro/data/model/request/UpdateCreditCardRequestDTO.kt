/*
 * Request pairing a numeric payment method id with an email, both optional.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class UpdateCreditCardRequestDTO(
        var paymentMethodId: Long?=null,
        var email: String?=null
):BaseRequestDto()
