/*
 * Request naming product type, payment type and product id, each nullable and null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class TopUpAgreementRequestDto(
    var productType: String? = null,
    var paymentType: String? = null,
    var productId: String? = null
) : BaseRequestDto()
