/*
 * Jackson-mapped request body holding a card number, expiry month and year, CVC, a hash value and
 * a Header. Every field is a nullable var defaulting to null.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty

data class GetCardTokenSecureRequest(
    @field:JsonProperty("creditCardNo")
    var creditCardNo: String? = null,
    @field:JsonProperty("expireDateMonth")
    var expireDateMonth: String? = null,
    @field:JsonProperty("expireDateYear")
    var expireDateYear: String? = null,
    @field:JsonProperty("cvcNo")
    var cvcNo: String? = null,
    @field:JsonProperty("hashData")
    var hashData: String? = null,
    @field:JsonProperty("header")
    var header: Header? = null
)
