/*
 * Request naming product type, payment type and GSM number, each nullable and null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class TopUpProductRequestDto(
    var productType: String? = null,
    var paymentType: String? = null,
    var gsmNumber: String? = null
) : BaseRequestDto()
