/*
 * Describes one Paycell card as six nullable string fields, each mapped to the JSON key in its
 * Jackson annotation; PayInvoiceWithPaycellRequestDto nests it under cardInfoDTO.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the request DTOs, it extends no base class, so it carries only these six fields.
 */
data class PaycellCardInfoDto(
    @JsonProperty("binNumber") var binNumber: String? = null,
    @JsonProperty("cardToken") var cardToken: String? = null,
    @JsonProperty("cardUniqueId") var cardUniqueId: String? = null,
    @JsonProperty("cardRefNumber") var cardRefNumber: String? = null,
    @JsonProperty("maskedAccountNo") var maskedAccountNo: String? = null,
    @JsonProperty("cardName") var cardName: String? = null
)
