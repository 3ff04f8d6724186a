/*
 * Holds the product id, product type and email address for a top-up request; each defaults to
 * null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class TopUpMyTLAccountRequestDto(
    var productId: String? = null,
    var productType: String? = null,
    var emailAddress: String? = null
) : BaseRequestDto()
